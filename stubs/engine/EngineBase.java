// Stand-in for the library internal Ktor HttpClientEngineBase that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
// LazySupplier.kt kind 5 also reads name and dispatcher.
package engine;

public abstract class EngineBase implements Engine {
    public String getName() {
        throw new UnsupportedOperationException();
    }

    public kotlin.coroutines.CoroutineContext getDispatcher() {
        throw new UnsupportedOperationException();
    }

    public void close() {
        throw new UnsupportedOperationException();
    }
}
