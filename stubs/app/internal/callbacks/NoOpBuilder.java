// Stand-in for the library internal kotlinx.serialization empty descriptor-builder lambda that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package app.internal.callbacks;

public final class NoOpBuilder {
    public static Object INSTANCE;
}
