package app.game.coroutines

import app.billing.StoreUiCollector
import com.ralrazo.cardsgame.ui.activities.GameActivity
import kotlinx.coroutines.flow.take

internal suspend fun GameActivity.shareSession(session: com.google.android.gms.ads.interstitial.InterstitialAd) {
    // Reads what is owned once, so each share click shows the interstitial at most once.
    viewModel.billing.purchasesState.take(1).collect(StoreUiCollector(4, session, this))
}
