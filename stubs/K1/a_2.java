// Scrambled name of AdMob's AdError.
package K1;

import com.google.android.gms.ads.AdError;

public class a_2 extends AdError {
    public a_2(AdError error) {
        super(error.getCode(), error.getMessage(), error.getDomain());
    }
}
