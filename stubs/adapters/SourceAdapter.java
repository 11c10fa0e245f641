// Stand-in for the library internal adapter over a store source (unidentified) that the copied code in app/internal/callbacks/LazySupplier.kt names; compiles only.
package adapters;

import store.StoreSource;

public final class SourceAdapter {
    public SourceAdapter(StoreSource source) { throw new UnsupportedOperationException(); }
}
