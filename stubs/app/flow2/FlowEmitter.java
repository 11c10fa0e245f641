// Stand-in for the library internal kotlinx.coroutines Flow as AdapterHolder and FlowUtils name it (a Flow whose collectValues stands for collect); compiles only.
package app.flow2;

import continuations.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface FlowEmitter extends Flow<Object> {
    Object collectValues(ValueCollector collector, Continuation2 continuation);

    @Override
    default Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        throw new UnsupportedOperationException();
    }
}
