// Stand-in for the library internal AdMob event reporting helper that the copied code in app/core/AdapterHolder.java names; compiles only.
package common;

import android.util.Pair;

public final class AdRequestHelper {
    public static void report(com.google.android.gms.internal.ads.zzdvh reporter, String event, Pair[] params) { throw new UnsupportedOperationException(); }
}
