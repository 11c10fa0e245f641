// Stand-in for the library internal kotlinx.coroutines flow operator collector that the copied code in app/core/AdapterHolder.java names; compiles only.
package storage;

import app.flow2.ValueCollector;

public final class FlowWrapper implements ValueCollector {
    public FlowWrapper(ValueCollector downstream, int kind) { throw new UnsupportedOperationException(); }
}
