// Placeholder name of Kotlin's StringsKt.trim(CharSequence) as RoomActionClickListener calls it; hands on to the real function.
package app.strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
