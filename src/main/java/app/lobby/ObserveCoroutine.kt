/*
 * Passes each purchase state from the settings fragment's billing view model, reached through
 * viewModel.value, to a UiStateHandler until cancelled.
 */
package app.lobby

import app.billing.UiStateHandler
import kotlinx.coroutines.CoroutineScope

class ObserveCoroutine(
    private val owner: CardsSettingsFragment
) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        owner.viewModel.value.billing.purchasesState.collect(
            UiStateHandler(owner, 8)
        )
    }
}
