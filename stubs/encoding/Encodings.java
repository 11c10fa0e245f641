// Stand-in for the library internal Ktor default charset (Charsets.UTF_8) that the copied code in app/network/transform/CharsetTransform.kt names; compiles only.
package encoding;

import java.nio.charset.Charset;

public final class Encodings {
    public static Charset DEFAULT;
}
