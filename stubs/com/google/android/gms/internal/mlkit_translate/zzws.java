// Stand-in for the library internal ML Kit translate event logger that the copied code in app/core/AdapterHolder.java names; compiles only.
package com.google.android.gms.internal.mlkit_translate;

public final class zzws {
    public static Object zzf(zzqf event) { throw new UnsupportedOperationException(); }
    public void zzd(Object event, zzqe type) { throw new UnsupportedOperationException(); }
}
