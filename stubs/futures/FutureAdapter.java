// Stand-in for the library internal androidx.privacysandbox Deferred.asListenableFuture that the copied code in app/events/MeasurementClient.java names; compiles only.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureAdapter {
    public static ListenableFuture toListenableFuture(Object deferred) {
        throw new UnsupportedOperationException();
    }
}
