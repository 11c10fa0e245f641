// Scrambled name of kotlin.collections.CollectionsKt (collectionSizeOrDefault); hands on to the real function.
package R6;

import kotlin.collections.CollectionsKt;

public final class j_2 {
    private j_2() {}

    public static int D(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
