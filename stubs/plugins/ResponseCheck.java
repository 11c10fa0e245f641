// Stand-in for the library internal Ktor response validator lambda that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package plugins;

public final class ResponseCheck {
    public ResponseCheck(int kind, Object captured) { throw new UnsupportedOperationException(); }
}
