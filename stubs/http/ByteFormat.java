// Stand-in for the library internal hex byte formatter that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package http;

public final class ByteFormat {
    public static String format(byte value) {
        throw new UnsupportedOperationException();
    }
}
