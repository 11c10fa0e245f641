// Scrambled R8-merged producer lambdas of activity-ktx's viewModels(): kind 8 = the activity's ViewModelStore, 7 = its
// default factory, 9 = its default CreationExtras. Hands on to the real members.
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class n_2 implements Function0<Object> {
    private final ComponentActivity activity;
    private final int kind;

    public n_2(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
                return activity.getViewModelStore();
            case 7:
                return activity.getDefaultViewModelProviderFactory();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
