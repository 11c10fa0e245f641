// Scrambled name of kotlin.coroutines.jvm.internal.ContinuationImpl, the base class of compiled continuation frames; hands on to it.
package W6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }
}
