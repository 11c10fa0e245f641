/*
 * Holds the state of LocalStore.load between suspensions. On resumption it saves the incoming
 * value, flags labelState and re-enters load with a null first argument and itself.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import storage.LocalStore;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final LocalStore owner;

    public SuspendCallContinuation(LocalStore localStore, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = localStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; the lower bits keep the step load continues from.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
