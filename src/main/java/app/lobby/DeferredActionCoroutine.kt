package app.lobby

import app.billing.UiStateHandler
import kotlinx.coroutines.CoroutineScope

class DeferredActionCoroutine(
    private val owner: HostRoomDialogFragment
) : suspend (CoroutineScope) -> Nothing {

    /**
     * Never returns normally; each roomRepository state goes to a UiStateHandler for owner until
     * cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        owner.viewModel.roomRepository.stateFlow.collect(
            UiStateHandler(owner, 6)
        )
    }
}
