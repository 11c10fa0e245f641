// Scrambled Play Games v2 internal handle passed to the client classes (carries nothing here).
package com.google.android.gms.internal.games_v2;

public final class zzaq {
    private static final zzaq INSTANCE = new zzaq();

    public static zzaq zza(zzbr sdk) {
        return INSTANCE;
    }
}
