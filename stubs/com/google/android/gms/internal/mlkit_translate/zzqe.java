// Stand-in for the library internal ML Kit translate event type that the copied code in app/core/AdapterHolder.java names; compiles only.
package com.google.android.gms.internal.mlkit_translate;

public enum zzqe {
    REMOTE_MODEL_IS_DOWNLOADED, ON_DEVICE_TRANSLATOR_DOWNLOAD
}
