// Stand-in for the library internal Ktor HttpClientPlugin that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package plugins;

import client.ClientScope;

public interface ClientPlugin {
    Object getKey();

    Object prepare(Object config);

    void install(Object plugin, ClientScope scope);
}
