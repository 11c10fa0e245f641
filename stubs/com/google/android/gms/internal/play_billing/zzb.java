// Stand-in for the library internal Play Billing logger and intent reader that the copied code in app/core/AdapterHolder.java names; compiles only.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;

public final class zzb {
    public int responseCode;

    public static zzb zze(Intent intent, String tag) { throw new UnsupportedOperationException(); }

    public static void zzk(String tag, String message) { throw new UnsupportedOperationException(); }
}
