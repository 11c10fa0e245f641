// Stand-in for the library internal Google Analytics measurement log level that the copied code in app/core/AdapterHolder.java names; compiles only.
package com.google.android.gms.internal.measurement;

public enum zzs {
}
