// Stand-in for the library internal tunnelled callable (unidentified library) that the copied code in app/core/AdapterHolder.java names; compiles only.
package calls;

import common.ConnectionEvent;
import common.ConnectionRequest;

public final class TunnelCall {
    public TunnelCall(int kind, ConnectionEvent event, ConnectionRequest request, boolean flag) { throw new UnsupportedOperationException(); }

    public Object call() throws Exception { throw new UnsupportedOperationException(); }
}
