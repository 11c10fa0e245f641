// Stand-in for the library internal androidx.privacysandbox MeasurementManagerFutures coroutine body that the copied code in app/events/MeasurementClient.java names; compiles only.
package app.events;

import kotlin.jvm.functions.Function2;

public final class HandleInputEventContinuation implements Function2<Object, Object, Object> {
    public HandleInputEventContinuation(MeasurementClient client, android.net.Uri source, android.view.InputEvent event, Object completion) { throw new UnsupportedOperationException(); }

    @Override
    public Object invoke(Object scope, Object continuation) { throw new UnsupportedOperationException(); }
}
