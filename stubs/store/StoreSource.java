// Stand-in for the library internal store source (unidentified) that the copied code in app/internal/callbacks/LazySupplier.kt names; compiles only.
package store;

public interface StoreSource {
}
