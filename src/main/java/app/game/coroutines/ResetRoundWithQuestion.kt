/*
 * After setup finishes, starts a new round with the current question: it lowers the asker's lead,
 * clears answers, picks the next host and saves.
 */
package app.game.coroutines

import com.ralrazo.cardsgame.ui.activities.GameActivity
import enums.GameMode

internal suspend fun GameActivity.resetRoundWithQuestion() {
    setupJob.join()
    val session = viewModel.gameState.value.copy(
        gameMode = GameMode.STARTED,
        question = question,
        choice = ""
    )
    val playerKey = playerName
    val leads = session.playersLead
    // A player missing from playersLead reads as 0 and is stored as 0; for example, 3 becomes 2.
    val oldValue = leads[playerKey] ?: 0
    // The asking player loses one lead point, never going below zero.
    leads[playerKey] = if (oldValue > 0) oldValue - 1 else oldValue
    session.answers.clear()
    session.host = viewModel.nextHost()
    viewModel.saveGame(session)
}
