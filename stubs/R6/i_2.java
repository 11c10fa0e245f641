// Scrambled name of kotlin.collections.CollectionsKt (R8-merged static members); hands on to the real functions.
package R6;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class i_2 {
    private i_2() {}

    /** listOf(single element). */
    public static <T> List<T> q(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements). */
    public static <T> List<T> r(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** throwIndexOverflow(). */
    public static void z() {
        CollectionsKt.throwIndexOverflow();
    }

    /** Continuation.intercepted() (used by the copied code in app/measurement). */
    public static <T> Continuation<T> p(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
