package app.game.coroutines

import com.ralrazo.cardsgame.ui.activities.GameActivity

internal suspend fun GameActivity.dispatchStartAction() {
    // Suspends while gameEvents is collected, and returns only if that flow completes.
    viewModel.billing.gameEvents.collect(GameStateConsumer(this, 0))
}
