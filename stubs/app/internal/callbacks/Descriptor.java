// Stand-in for the library internal kotlinx.serialization SerialDescriptor that the copied code in app/internal/callbacks/LazySupplier.kt and ActionHandler.kt names; compiles only.
package app.internal.callbacks;

public interface Descriptor {
    String name();
}
