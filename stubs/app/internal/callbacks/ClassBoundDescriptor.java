// Stand-in for the library internal kotlinx.serialization ContextDescriptor (descriptor with a class) that the copied code in app/internal/callbacks/LazySupplier.kt names; compiles only.
package app.internal.callbacks;

public final class ClassBoundDescriptor {
    public ClassBoundDescriptor(Object descriptor, Object baseClass) { throw new UnsupportedOperationException(); }
}
