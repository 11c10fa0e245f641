// Stand-in for the library internal Ktor plugin-list key holder that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package plugins;

public final class Plugins {
    public static Object KEY;
}
