// Stand-in for the library internal Ktor BearerTokens that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package auth;

public final class BearerCredentials {
    public String token;
}
