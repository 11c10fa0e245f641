// Stand-in for the library internal ML Kit event type that the copied code in app/core/AdapterHolder.java names; compiles only.
package com.google.android.gms.internal.mlkit_common;

public enum zzng {
    REMOTE_MODEL_DELETE_ON_DEVICE
}
