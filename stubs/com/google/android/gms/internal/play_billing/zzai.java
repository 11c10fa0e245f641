// Stand-in for the library internal Play Billing ImmutableList that the copied code in app/core/AdapterHolder.java names; compiles only.
package com.google.android.gms.internal.play_billing;

public class zzai {
    public Object get(int index) { throw new UnsupportedOperationException(); }
}
