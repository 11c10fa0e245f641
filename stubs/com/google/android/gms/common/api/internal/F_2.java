// Stand-in for the library internal GMS api manager (handler field) that the copied code in app/core/AdapterHolder.java names; compiles only.
package com.google.android.gms.common.api.internal;

import android.os.Handler;

public class F_2 {
    public F_2 C;
    public Handler D;
}
