// Stand-in for the library internal Ktor URL-encoding tables (CodecsKt) that the copied encodeURLParameter byte lambda
// in SettingsToggleAction's default branch (no caller builds it) names; compiles only.
package w6;

import java.util.Collections;
import java.util.Set;

public final class b_2 {
    private b_2() {}

    /** URL_ALPHABET. */
    public static final Set<Byte> a = Collections.emptySet();
    /** the unreserved symbols. */
    public static final Set<Byte> f = Collections.emptySet();

    /** percentEncode(byte). */
    public static String a(byte value) {
        throw new UnsupportedOperationException();
    }

    // Members the copied Ktor UrlDecodedParametersBuilder in GamePresenter names; compile only.

    /** decodeURLQueryComponent(start, end, plusIsSpace) with the default mask. */
    public static String e(String value, int start, int end, int mask, boolean plusIsSpace) {
        throw new UnsupportedOperationException();
    }

    /** encodeURLParameter(spaceToPlus). */
    public static String f(String value, boolean spaceToPlus) {
        throw new UnsupportedOperationException();
    }
}
