/*
 * Passes each subscription state from the host's billing view model to a StoreUiCollector carrying
 * the given tag; collecting ends only when cancelled.
 */
package app.lobby

import app.billing.StoreUiCollector
import kotlinx.coroutines.CoroutineScope

class LaunchCoroutine(
    private val host: SubscriptionSheetFragment,
    private val tag: String
) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        host.viewModel.billing.subscriptionsState.collect(
            StoreUiCollector(5, tag, host)
        )
    }
}
