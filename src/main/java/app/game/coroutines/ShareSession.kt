package app.game.coroutines

import app.billing.StoreUiCollector
import com.ralrazo.cardsgame.ui.activities.GameActivity

internal suspend fun GameActivity.shareSession(session: X1.a_2) {
    // Suspends while gameEvents is collected, and returns only if that flow completes.
    viewModel.billing.gameEvents.collect(StoreUiCollector(4, session, this))
}
