// Scrambled Play Games v2 internal handle passed to the sign-in client (carries nothing here).
package com.google.android.gms.internal.games_v2;

public final class zzax {
    private static final zzax INSTANCE = new zzax();

    public static zzax zza(zzbr sdk) {
        return INSTANCE;
    }
}
