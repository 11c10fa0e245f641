// Stand-in for the library internal Google Analytics measurement logger callback that the copied code in app/core/AdapterHolder.java names; compiles only.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface zzv {
    void zza(zzs level, String message, List args, boolean service, boolean monitored);
}
