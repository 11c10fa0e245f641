// Scrambled name of com.google.android.gms.common.internal.Preconditions (checkNotNull); hands on to the real class.
package com.google.android.gms.common.internal;

public final class M_2 {
    private M_2() {}

    public static <T> T i(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
