package app.game.coroutines

import com.ralrazo.cardsgame.ui.activities.GameActivity

internal suspend fun GameActivity.sendQuestion() {
    // startGame runs only after setupJob has finished, whether it completed or was cancelled.
    setupJob.join()
    viewModel.startGame(pergunta)
}
