// Scrambled name of AdMob's AdRequest.
package K1;

import com.google.android.gms.ads.AdRequest;

public class g_2 extends AdRequest {
    public g_2(AdRequest.Builder builder) {
        super(builder);
    }
}
