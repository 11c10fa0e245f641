package app.game.coroutines

import com.ralrazo.cardsgame.ui.activities.GameActivity

internal suspend fun GameActivity.updateScreenAfterSetup() {
    setupJob.join()
    // The screen is updated only after setupJob has finished, never before.
    updateScreen()
}

/** The coroutine block GameStateConsumer launches on each room update of a started round. */
class UpdateScreenAfterSetup(private val activity: GameActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.updateScreenAfterSetup()
}
