package app.game.coroutines

import com.ralrazo.cardsgame.ui.activities.GameActivity

internal suspend fun GameActivity.collectOwnedProducts() {
    // Suspends while purchasesState is collected, and returns only if that flow completes.
    viewModel.billing.purchasesState.collect(GameStateConsumer(this, 0))
}
