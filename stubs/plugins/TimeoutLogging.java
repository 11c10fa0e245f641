// Stand-in for the library internal Ktor HttpTimeout logger holder that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package plugins;

public final class TimeoutLogging {
    public static Object LOGGER;
}
