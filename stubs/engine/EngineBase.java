// Stand-in for the library internal Ktor HttpClientEngineBase that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package engine;

public abstract class EngineBase implements Engine {
    public void close() {
        throw new UnsupportedOperationException();
    }
}
