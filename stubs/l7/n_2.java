// Scrambled name of kotlin.text.StringsKt (String.replace); hands on to the real function.
package l7;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {}

    public static String F(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
