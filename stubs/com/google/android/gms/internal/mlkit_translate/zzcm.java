// Stand-in for the library internal ML Kit JSON element that the copied code in app/core/AdapterHolder.java names; compiles only.
package com.google.android.gms.internal.mlkit_translate;

public class zzcm {
    public zzcm zzb() { throw new UnsupportedOperationException(); }
    public zzcm zzc(String key) { throw new UnsupportedOperationException(); }
    public boolean zzg(String key) { throw new UnsupportedOperationException(); }
    public zzcm zza(String key) { throw new UnsupportedOperationException(); }
    public zzcm zzd(String key) { throw new UnsupportedOperationException(); }
    public String zzd() { throw new UnsupportedOperationException(); }
}
