// Scrambled AdMob start-up object (consent / ads SDK set-up) that the app makes and drops: does nothing here.
package j3;

import android.app.Activity;

public final class I0_2 {
    public I0_2(Activity activity) {
    }
}
