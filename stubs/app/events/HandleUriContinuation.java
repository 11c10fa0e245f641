// Stand-in for the library internal androidx.privacysandbox MeasurementManagerFutures coroutine body that the copied code in app/events/MeasurementClient.java names; compiles only.
package app.events;

import kotlin.jvm.functions.Function2;

public final class HandleUriContinuation implements Function2<Object, Object, Object> {
    public HandleUriContinuation(MeasurementClient client, android.net.Uri trigger, Object completion) { throw new UnsupportedOperationException(); }

    @Override
    public Object invoke(Object scope, Object continuation) { throw new UnsupportedOperationException(); }
}
