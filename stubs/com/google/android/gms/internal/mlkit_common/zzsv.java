// Stand-in for the library internal ML Kit event logger that the copied code in app/core/AdapterHolder.java names; compiles only.
package com.google.android.gms.internal.mlkit_common;

public final class zzsv {
    public static Object zzf(zznh event) { throw new UnsupportedOperationException(); }
    public void zzd(Object event, zzng type) { throw new UnsupportedOperationException(); }
}
