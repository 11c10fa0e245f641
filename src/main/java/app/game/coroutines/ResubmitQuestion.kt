/*
 * Waits for setupJob, then starts the game again with the activity's current question.
 */
package app.game.coroutines

import com.ralrazo.cardsgame.ui.activities.GameActivity

internal suspend fun GameActivity.resubmitQuestion() {
    setupJob.join()
    viewModel.startGame(question)
}
