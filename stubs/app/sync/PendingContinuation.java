// Stand-in for the library internal (kotlinx.coroutines' CancellableContinuation) that the copied code in ForwardingAdapter names; compiles only.
package app.sync;

import kotlin.coroutines.Continuation;

public abstract class PendingContinuation<T> implements Continuation<T> {
    public abstract boolean cancel(Throwable cause);
}
