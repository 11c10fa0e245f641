/*
 * Suspending block that passes each purchase state from the host's billing view model to a
 * UiStateHandler; collecting never returns normally and ends only when cancelled.
 */
package app.lobby

import app.billing.UiStateHandler
import kotlinx.coroutines.CoroutineScope

class BindCoroutine(
    private val host: SubscriptionSheetFragment
) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        host.viewModel.billing.purchasesState.collect(
            UiStateHandler(host, 9)
        )
    }
}
