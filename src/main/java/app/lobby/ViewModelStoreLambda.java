/*
 * Supplies values from an owner held in a Kotlin Lazy: index 0 yields its ViewModelStore, and any
 * other index yields its default creation extras.
 */
package app.lobby;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreLambda extends e7.i_2 implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final kotlin.Lazy viewModelLazy;

    public ViewModelStoreLambda(kotlin.Lazy lazy, int index) {
        super(0);
        this.index = index;
        this.viewModelLazy = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // getValue resolves the Lazy on the first call and returns the same owner
                // afterwards; the cast throws ClassCastException if that owner is not a
                // ViewModelStoreOwner.
                return ((ViewModelStoreOwner) this.viewModelLazy.getValue()).getViewModelStore();
            default:
                // Falls back to the shared default when the owner has no defaults of its own.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.viewModelLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        }
    }
}
