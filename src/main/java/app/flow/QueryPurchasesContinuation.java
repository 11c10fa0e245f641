/*
 * Holds the state of UiStateHandler.queryPurchases between suspensions: the source handler, the
 * purchase list and the value it resumes with. On resumption, invokeSuspend stores that value,
 * flags labelState and re-enters queryPurchases with null as the first argument and itself as the
 * continuation.
 */
package app.flow;

import app.billing.UiStateHandler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class QueryPurchasesContinuation extends ContinuationImpl {
    public UiStateHandler source;
    public List purchases;
    public Object result;
    public final UiStateHandler owner;
    public int labelState;

    public QueryPurchasesContinuation(UiStateHandler uiStateHandler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = uiStateHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells queryPurchases this is a resumption; the remaining bits hold the step
        // it resumes at.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.queryPurchases(null, this);
    }
}
