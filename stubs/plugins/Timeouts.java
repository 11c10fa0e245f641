// Stand-in for the library internal Ktor HttpTimeout plugin key holder that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package plugins;

public final class Timeouts {
    public static Object KEY;
}
