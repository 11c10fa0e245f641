// Stand-in for the library internal ML Kit translate status builder that the copied code in app/core/AdapterHolder.java names; compiles only.
package com.google.android.gms.internal.mlkit_translate;

public final class zzps {
    public zzps zzb(zzqn type) { throw new UnsupportedOperationException(); }
    public zzps zza(Boolean value) { throw new UnsupportedOperationException(); }
    public Object zzc() { throw new UnsupportedOperationException(); }
}
