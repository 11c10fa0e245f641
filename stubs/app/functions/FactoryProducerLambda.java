// Placeholder name of fragment-ktx's viewModels() default factory lambda: the owner's default factory, or the
// fragment's when the owner has none. The int is the R8 kind; it is ignored.
package app.functions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public final class FactoryProducerLambda implements Function0 {
    private final Fragment fragment;
    private final Lazy owner;

    public FactoryProducerLambda(int kind, Fragment fragment, Lazy owner) {
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Object value = owner.getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory();
        }
        return fragment.getDefaultViewModelProviderFactory();
    }
}
