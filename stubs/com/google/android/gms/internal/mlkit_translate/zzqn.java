// Stand-in for the library internal ML Kit translate model type that the copied code in app/core/AdapterHolder.java names; compiles only.
package com.google.android.gms.internal.mlkit_translate;

public enum zzqn {
    BASE_TRANSLATE
}
