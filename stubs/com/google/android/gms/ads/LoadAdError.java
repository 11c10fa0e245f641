// Stand-in for AdMob's LoadAdError: what a load fails with (every load fails here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
