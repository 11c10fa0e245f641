// Scrambled name of androidx.core's ViewCompat; a is its static per-view map, which the app reads and never uses.
package Q;

import java.util.WeakHashMap;

public final class Q_2 {
    private Q_2() {}

    public static final WeakHashMap<Object, Object> a = new WeakHashMap<>();
}
