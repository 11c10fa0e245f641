// Stand-in for the library internal ML Kit translate event builder that the copied code in app/core/AdapterHolder.java names; compiles only.
package com.google.android.gms.internal.mlkit_translate;

public final class zzqf {
    public zzqf zzh(Object status) { throw new UnsupportedOperationException(); }
}
