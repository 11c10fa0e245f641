// Scrambled name of fragment's internal ActivityResultLauncher that Fragment.registerForActivityResult returns: it
// launches through the real launcher held in the AtomicReference that the registration (t_2) fills.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import java.util.concurrent.atomic.AtomicReference;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class q_2 extends ActivityResultLauncher<Object> {
    private final AtomicReference ref;

    public q_2(AtomicReference ref) {
        this.ref = ref;
    }

    /** launch(input). */
    public void a(Object input) {
        launch(input);
    }

    private ActivityResultLauncher<Object> launcher() {
        ActivityResultLauncher<Object> launcher = (ActivityResultLauncher<Object>) ref.get();
        if (launcher == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
        return launcher;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launcher().launch(input, options);
    }

    @Override
    public void unregister() {
        ActivityResultLauncher launcher = (ActivityResultLauncher) ref.getAndSet(null);
        if (launcher != null) launcher.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        // Before the fragment is created this throws, unlike the real fragment launcher, which
        // returns the contract it was registered with.
        return launcher().getContract();
    }
}
