package app.game.coroutines

import com.ralrazo.cardsgame.ui.activities.GameActivity

internal suspend fun GameActivity.finishAfterReady() {
    setupJob.join()
    // The screen is updated only after setupJob has finished, never before.
    updateScreen()
}

/** The form GameStateConsumer launches: a coroutine block built with a trailing continuation slot (always null). */
class FinishAfterReady(private val activity: GameActivity, continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.finishAfterReady()
}
