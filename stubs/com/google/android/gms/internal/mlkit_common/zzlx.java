// Stand-in for the library internal ML Kit event status builder that the copied code in app/core/AdapterHolder.java names; compiles only.
package com.google.android.gms.internal.mlkit_common;

public final class zzlx {
    public zzlx zzb(zznp type) { throw new UnsupportedOperationException(); }
    public zzlx zza(boolean value) { throw new UnsupportedOperationException(); }
    public Object zzc() { throw new UnsupportedOperationException(); }
}
