// Stand-in for the library internal x4.a_2 that the copied code in GamePresenter names; compiles only.
// It stands for Crashlytics' analytics event logger, the event name fixed.
package x4;

import android.os.Bundle;

public interface a_2 {
    void n(Bundle params);
}
