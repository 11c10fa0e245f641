// Placeholder name of Kotlin's StringsKt.trim(CharSequence) as GameClickListener calls it; hands on to the real function.
package strings;

import kotlin.text.StringsKt;

public final class StringExtensions {
    private StringExtensions() {}

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
