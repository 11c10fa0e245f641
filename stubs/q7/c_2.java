// Scrambled name of kotlinx.coroutines.flow.FlowCollector as the compiled code implements it: c(value, continuation) is emit; a real FlowCollector.
package q7;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface c_2 extends FlowCollector<Object> {
    Object c(Object value, Continuation<?> continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return c(value, continuation);
    }
}
