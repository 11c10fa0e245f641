// Stand-in for the library internal Ktor HttpClient that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package client;

import plugins.ClientConfig;
import util.AttributeMap;

public final class ClientScope {
    public AttributeMap attributes;
    public ClientConfig config;
}
