// Stand-in for the library internal GMS internal callback (tunnelled call) that the copied code in app/core/AdapterHolder.java names; compiles only.
package com.google.android.gms.common.internal;

import common.ConnectionEvent;

public interface e {
    ConnectionEvent executeTunneled(ConnectionEvent event);
}
