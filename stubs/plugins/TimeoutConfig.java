// Stand-in for the library internal Ktor HttpTimeoutConfig that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package plugins;

public final class TimeoutConfig {
    public Long socketTimeout;
}
