// Stand-in for the library internal kotlinx.serialization SerialKind.CONTEXTUAL that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package app.internal.callbacks;

public final class ValueKind {
    public static Object DEFAULT;
}
