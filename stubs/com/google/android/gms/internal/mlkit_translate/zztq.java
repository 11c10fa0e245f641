// Stand-in for the library internal ML Kit translate error code that the copied code in app/core/AdapterHolder.java names; compiles only.
package com.google.android.gms.internal.mlkit_translate;

public enum zztq {
    METADATA_HASH_NOT_FOUND, METADATA_ENTRY_NOT_FOUND, METADATA_JSON_INVALID, METADATA_FILE_UNAVAILABLE
}
