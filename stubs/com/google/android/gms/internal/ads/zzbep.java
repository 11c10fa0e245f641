// Stand-in for the library internal AdMob flag registry that the copied code in app/core/AdapterHolder.java names; compiles only.
package com.google.android.gms.internal.ads;

public final class zzbep {
    public static zzbeg zzjI, zzjJ;
}
