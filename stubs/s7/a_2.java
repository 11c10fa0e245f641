// Stand-in for the library internal kotlinx.coroutines threadContextElements that the copied code in app/flow3/ChannelFlowCoroutine.kt names; compiles only.
package s7;

import kotlin.coroutines.CoroutineContext;

public final class a_2 {
    public static Object k(CoroutineContext context) {
        throw new UnsupportedOperationException();
    }
}
