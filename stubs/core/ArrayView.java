// Stand-in for the library internal array-backed list view (unidentified) that the copied code in app/internal/callbacks/LazySupplier.kt names; compiles only.
package core;

public final class ArrayView {
    public ArrayView(Object[] items) { throw new UnsupportedOperationException(); }
}
