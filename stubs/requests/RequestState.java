// Stand-in for the library internal Ktor HttpRequestBuilder that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package requests;

public final class RequestState {
    public Object job;
}
