// Stand-in for the library internal ML Kit event builder that the copied code in app/core/AdapterHolder.java names; compiles only.
package com.google.android.gms.internal.mlkit_common;

public final class zznh {
    public zznh zze(Object status) { throw new UnsupportedOperationException(); }
}
