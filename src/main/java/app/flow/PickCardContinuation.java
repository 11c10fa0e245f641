/*
 * Carries CardDialogHelper.pickAndTranslateCard across a suspension. On resume it records the
 * value, sets the sign bit of labelState, and calls that method again with null, false and null
 * plus itself.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PickCardContinuation extends ContinuationImpl {
    public String productId;
    public Object result;
    public final CardDialogHelper owner;
    /**
     * Starts at zero. Only invokeSuspend here changes it, by an OR with Integer.MIN_VALUE, which
     * leaves its lower bits as they were.
     */
    public int labelState;

    public PickCardContinuation(CardDialogHelper cardDialogHelper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = cardDialogHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        // Setting the sign bit marks this as a resumed call before re-entering
        // pickAndTranslateCard.
        return this.owner.pickAndTranslateCard(null, false, null, this);
    }
}
