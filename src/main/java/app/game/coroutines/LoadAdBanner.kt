package app.game.coroutines

import app.billing.StoreUiCollector
import com.ralrazo.cardsgame.ui.activities.GameActivity
import com.google.android.gms.ads.AdView

internal suspend fun GameActivity.loadAdBanner(adView: AdView, adController: com.google.android.gms.ads.AdRequest) {
    // Suspends while purchasesState is collected, and returns only if that flow completes.
    viewModel.billing.purchasesState.collect(StoreUiCollector(3, adView, adController))
}
