// Scrambled Play Games v2 SDK entry: zzc = PlayGamesSdk.initialize, zzb = a no-op check, zza = the SDK handle for the client makers.
package com.google.android.gms.internal.games_v2;

import android.content.Context;

import com.google.android.gms.games.PlayGamesSdk;

public final class zzbr {
    private static final zzbr INSTANCE = new zzbr();

    public static void zzc(Context context) {
        PlayGamesSdk.initialize(context);
    }

    public static void zzb() {
    }

    public static zzbr zza() {
        return INSTANCE;
    }
}
