// Stand-in for the library internal Ktor HttpClientConfig that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package plugins;

public final class ClientConfig {
    public java.util.Map<Object, Object> pluginConfigs;
}
