// Stand-in for the library internal kotlinx.serialization StringSerializer that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package serial;

public final class TextSerializer {
    public static Object DESCRIPTOR;
}
