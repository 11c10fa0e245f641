package app.game.coroutines

import com.ralrazo.cardsgame.ui.activities.GameActivity

internal suspend fun GameActivity.finishAfterReady() {
    setupJob.join()
    // The screen is updated only after setupJob has finished, never before.
    updateScreen()
}
