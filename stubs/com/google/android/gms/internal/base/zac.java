// Stand-in for the library internal (GMS base parcel writer) that the copied code in ForwardingAdapter names; compiles only.
package com.google.android.gms.internal.base;

import android.os.Parcel;

import com.google.android.gms.common.internal.w_2;

public final class zac {
    private zac() {}

    public static void zac(Parcel parcel, w_2 value) {
        throw new UnsupportedOperationException("stand-in");
    }
}
