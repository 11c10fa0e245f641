// Stand-in for the library internal lifecycle ViewModelStoreOwner that the copied code in app/internal/callbacks/LazySupplier.kt names; compiles only.
package androidx.lifecycle;

public interface e0_2 {
}
