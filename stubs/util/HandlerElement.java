// Stand-in for the library internal kotlinx.coroutines CoroutineExceptionHandler element that the copied code in app/internal/callbacks/LazySupplier.kt names; compiles only.
package util;

public final class HandlerElement {
    public HandlerElement(Object handler) { throw new UnsupportedOperationException(); }
}
