// Stand-in for the library internal compiler frame (ContinuationImpl) of BufferedCollector.c that the copied code in app/flow3/BufferedCollector.kt names; compiles only.
package app.flow3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class BufferedCollectorContinuation implements Continuation<Object> {
    public int label;
    public Object result;

    public BufferedCollectorContinuation(Object owner, Continuation<?> completion) {
        throw new UnsupportedOperationException();
    }

    @Override
    public CoroutineContext getContext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void resumeWith(Object result) {
        throw new UnsupportedOperationException();
    }
}
