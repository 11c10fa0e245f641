// Scrambled name of kotlin.collections.ArraysKt (Array.random); hands on to the real function.
package R6;

import kotlin.collections.ArraysKt;
import kotlin.random.Random;

public final class g_2 {
    private g_2() {}

    public static <T> T b0(T[] array, Random random) {
        return ArraysKt.random(array, random);
    }
}
