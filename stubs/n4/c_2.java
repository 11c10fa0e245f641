// Stand-in for the library internal n4.c_2 that the copied code in GamePresenter names; compiles only.
// It stands for Firebase's AnalyticsConnector implementation.
package n4;

import android.os.Bundle;

public class c_2 implements b_2 {
    /** logEvent(origin, name, params). */
    public void a(String origin, String name, Bundle params) {
        throw new UnsupportedOperationException();
    }
}
