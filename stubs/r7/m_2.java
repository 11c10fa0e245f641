// Stand-in for the library internal kotlinx.coroutines withContextUndispatched and its NULL symbol that the copied code in app/flow3 names; compiles only.
package r7;

import kotlin.coroutines.CoroutineContext;

public final class m_2 {
    public static final Object a = new Object();

    public static Object a(Object frame, CoroutineContext context, Object block, Object threadContextElements) {
        throw new UnsupportedOperationException();
    }
}
