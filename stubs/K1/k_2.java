// Scrambled name of AdMob's FullScreenContentCallback: a() = dismissed, b(error) = failed to show, c() = shown.
package K1;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class k_2 extends FullScreenContentCallback {
    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        a();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        b(new a_2(error));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        c();
    }
}
