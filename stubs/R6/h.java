// Scrambled name of kotlin.collections.CollectionsKt (R8-merged static members); hands on to the real functions.
package R6;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class h {
    private h() {}

    /** joinToString(separator) with prefix, postfix, limit, truncated and transform left at their defaults (mask 62). */
    public static String L(Iterable<?> iterable, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, "", "", -1, "...", null);
    }

    /** Collection + Iterable. */
    public static List<Object> O(java.util.Collection<?> first, Iterable<?> second) {
        return CollectionsKt.plus(first, second);
    }

    /** toMutableList(). */
    public static <T> List<T> Y(java.util.Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /** toSet() (used by the copied code in GamePresenter). */
    public static <T> Set<T> b0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
