// Stand-in for the library internal Ktor HttpRequestData that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package requests;

public final class RequestData {
    public Object url;

    public Object timeoutConfig() {
        throw new UnsupportedOperationException();
    }
}
