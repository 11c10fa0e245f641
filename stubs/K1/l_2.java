// Scrambled name of AdMob's LoadAdError.
package K1;

import com.google.android.gms.ads.LoadAdError;

public class l_2 extends LoadAdError {
    public l_2(LoadAdError error) {
        super(error.getCode(), error.getMessage(), error.getDomain());
    }
}
