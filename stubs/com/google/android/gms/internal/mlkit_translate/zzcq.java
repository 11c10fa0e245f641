// Stand-in for the library internal ML Kit JSON parse error that the copied code in app/core/AdapterHolder.java names; compiles only.
package com.google.android.gms.internal.mlkit_translate;

public class zzcq extends RuntimeException {
}
