// Stand-in for the library internal Play Billing proxy activity (result receiver field N); the billing stand-in never starts it that the copied code in app/core/AdapterHolder.java names; compiles only.
package com.android.billingclient.api;

import android.os.ResultReceiver;

public final class ProxyBillingActivityV2 {
    public ResultReceiver N;

    public void finish() { throw new UnsupportedOperationException(); }
}
