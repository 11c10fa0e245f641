// Stand-in for the library internal Ktor HttpCallValidator settings that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package client;

public final class ClientSettings {
    public boolean expectSuccess;
}
