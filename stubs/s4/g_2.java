// Stand-in for the library internal s4.g_2 that the copied code in GamePresenter names; compiles only.
// It stands for Firebase Auth's token refresher.
package s4;

import android.os.Handler;

public class g_2 {
    /** The logger. */
    public static x2.a_2 f;
    /** Time of the next refresh, in ms. */
    public long a;
    /** Delay before the next refresh, in s. */
    public long b;
    public Handler d;
    /** The refresh runnable. */
    public Runnable e;
}
