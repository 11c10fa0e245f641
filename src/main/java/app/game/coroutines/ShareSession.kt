package app.game.coroutines

import app.billing.StoreUiCollector
import com.ralrazo.cardsgame.ui.activities.GameActivity

internal suspend fun GameActivity.shareSession(session: com.google.android.gms.ads.interstitial.InterstitialAd) {
    // Suspends while purchasesState is collected, and returns only if that flow completes.
    viewModel.billing.purchasesState.collect(StoreUiCollector(4, session, this))
}
