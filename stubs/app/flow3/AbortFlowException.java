// Stand-in for the library internal kotlinx.coroutines AbortFlowException that the copied code in app/flow2/FlowUtilsKt.kt names; compiles only.
package app.flow3;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    public final Object owner;

    public AbortFlowException(Object owner) {
        throw new UnsupportedOperationException();
    }
}
