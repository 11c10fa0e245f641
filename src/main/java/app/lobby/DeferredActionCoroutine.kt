package app.lobby

import app.billing.UiStateHandler
import com.ralrazo.cardsgame.models.GameModel
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DeferredActionCoroutine(
    private val owner: HostRoomDialogFragment
) : suspend (CoroutineScope) -> Nothing {

    /** The form HostRoomDialogFragment calls from Java, with a trailing (unused) continuation. */
    constructor(owner: HostRoomDialogFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
        this(owner)

    /**
     * Never returns normally; each room state goes to a UiStateHandler for owner until
     * cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        // The empty model a new view model starts with is skipped: UiStateHandler reads an empty model
        // as "the room is gone" and closes the sheet, which is right only once a room was joined.
        owner.viewModel.gameStateFlow.dropWhile { it == GameModel() }.collect(
            UiStateHandler(owner, 6)
        )
        // The state flow never completes, so collect does not return.
        awaitCancellation()
    }
}
