// Stand-in for the library internal kotlinx.coroutines Flow that the copied code in app/flow3 names; compiles only.
package q7;

import kotlin.coroutines.Continuation;

public interface b_2 {
    Object o(Object collector, Continuation<?> continuation);
}
