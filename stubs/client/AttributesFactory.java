// Stand-in for the library internal Ktor plugin-map factory lambda that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package client;

public final class AttributesFactory {
    public static Object INSTANCE;
}
