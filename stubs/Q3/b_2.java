// Scrambled name of kotlin.ResultKt (throwOnFailure); hands on to the real function.
package Q3;

import kotlin.ResultKt;

public final class b_2 {
    private b_2() {}

    public static void L(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
