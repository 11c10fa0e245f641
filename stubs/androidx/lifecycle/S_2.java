// Scrambled name of lifecycle-ktx's scope accessors (LifecycleOwnerKt.lifecycleScope, ViewModelKt.viewModelScope); hands on to the real ones.
package androidx.lifecycle;

public final class S_2 {
    private S_2() {}

    /** LifecycleOwner.lifecycleScope. */
    public static LifecycleCoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** ViewModel.viewModelScope. */
    public static kotlinx.coroutines.CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** SavedStateHandleSupport's savedStateHandlesVM, named only by the copied code in app/internal/callbacks/LazySupplier.kt; compiles only. */
    public static Object g(e0_2 owner) {
        throw new UnsupportedOperationException();
    }
}
