// Stand-in for the library internal kotlinx.coroutines channel (ReceiveChannel) that the copied code in app/flow3 names; compiles only.
package p7;

import kotlin.coroutines.Continuation;

public interface q_2 {
    Object r(Continuation<?> continuation);

    void d(Throwable cause);
}
