/*
 * Clears GameActivity.interstitialAd in each of its three callbacks; only a() also calls
 * activity.loadAd() afterwards, while b() and c() leave the field null without requesting another
 * ad.
 */
package app.game.coroutines;

import com.ralrazo.cardsgame.ui.activities.GameActivity;

public final class FullScreenAdCallback extends K1.k_2 {
   public final GameActivity activity;

   public FullScreenAdCallback(GameActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a() {
      GameActivity activity = this.activity;
      activity.interstitialAd = null;
      activity.loadAd();
   }

   @Override
   public final void b(K1.a_2 adError) {
      this.activity.interstitialAd = null;
   }

   @Override
   public final void c() {
      this.activity.interstitialAd = null;
   }
}
