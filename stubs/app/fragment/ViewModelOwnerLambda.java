// Placeholder name of fragment-ktx's viewModels() owner lambda ({ ownerProducer() }, run once by the owner lazy);
// hands on to the producer it wraps. The int is the R8 kind; it is ignored.
package app.fragment;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ViewModelOwnerLambda implements Function0 {
    private final Function0 ownerProducer;

    public ViewModelOwnerLambda(Function0 ownerProducer, int kind) {
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        return ownerProducer.invoke();
    }
}
