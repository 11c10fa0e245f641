// Stand-in for the library internal Ktor HttpClientEngine that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package engine;

public interface Engine {
}
