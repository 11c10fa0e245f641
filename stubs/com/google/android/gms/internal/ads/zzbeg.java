// Stand-in for the library internal AdMob flag that the copied code in app/core/AdapterHolder.java names; compiles only.
package com.google.android.gms.internal.ads;

public class zzbeg {
}
