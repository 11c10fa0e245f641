// Stand-in for the library internal (GMS base binder proxy) that the copied code in ForwardingAdapter names; compiles only.
package com.google.android.gms.internal.base;

import android.os.Parcel;

public class zaa {
    public Parcel zaa() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void zad(int code, Parcel data) {
        throw new UnsupportedOperationException("stand-in");
    }
}
