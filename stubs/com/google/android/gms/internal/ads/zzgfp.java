// Stand-in for the library internal AdMob future callback that the copied code in app/core/AdapterHolder.java names; compiles only.
package com.google.android.gms.internal.ads;

public interface zzgfp {
    void zza(Throwable error);

    void zzb(Object result);
}
