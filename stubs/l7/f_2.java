// Scrambled name of kotlin.text.StringsKt (R8-merged static members); hands on to the real functions.
package l7;

import kotlin.text.StringsKt;

public final class f_2 {
    private f_2() {}

    /** contains(char), case-sensitive. */
    public static boolean H(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** contains(other), case-sensitive. */
    public static boolean I(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** take(n) (used by the compiled lambda frame SetTextCoroutine). */
    public static String Z(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** trim(). */
    public static CharSequence a0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
