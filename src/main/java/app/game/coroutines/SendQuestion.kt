package app.game.coroutines

import com.ralrazo.cardsgame.ui.activities.GameActivity

internal suspend fun GameActivity.sendQuestion() {
    // startGame runs only after setupJob has finished, whether it completed or was cancelled.
    setupJob.join()
    viewModel.startGame(question)
}

/** The coroutine block GameStateConsumer launches when a player leaves; the second argument is not used. */
class SendQuestion(private val activity: GameActivity, continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.sendQuestion()
}
