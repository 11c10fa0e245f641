// Scrambled name of AdMob's InterstitialAdLoadCallback as AdLoadCallback.java overrides it: onAdLoaded(Object), onAdFailedToLoad(K1.l_2).
package X1;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

@SuppressWarnings("rawtypes")
public abstract class b_2 extends AdLoadCallback {
    public void onAdFailedToLoad(K1.l_2 error) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        onAdFailedToLoad(error instanceof K1.l_2 ? (K1.l_2) error : new K1.l_2(error));
    }
}
