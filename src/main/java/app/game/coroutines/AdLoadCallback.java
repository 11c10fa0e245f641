/*
 * Receives the outcome of an interstitial ad load for GameActivity: a loaded ad, cast to X1.a_2,
 * is stored in activity.interstitialAd, and a failed load sets that field to null.
 */
package app.game.coroutines;

import com.ralrazo.cardsgame.ui.activities.GameActivity;

public final class AdLoadCallback extends X1.b_2 {
   public final GameActivity activity;

   public AdLoadCallback(GameActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onAdFailedToLoad(K1.l_2 loadAdError) {
      GameActivity activity = this.activity;
      activity.interstitialAd = null;
   }

   @Override
   public final void onAdLoaded(Object loadedAd) {
      X1.a_2 ad = (X1.a_2) loadedAd;
      e7.h.e(ad, "ad");
      this.activity.interstitialAd = ad;
   }
}
