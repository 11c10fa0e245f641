// Stand-in for the library internal ML Kit JSON parser that the copied code in app/core/AdapterHolder.java names; compiles only.
package com.google.android.gms.internal.mlkit_translate;

public final class zzco {
    public static zzcm zzb(String json) { throw new UnsupportedOperationException(); }
}
