// Scrambled name of the pre-attach listener that Fragment.registerForActivityResult queues before the fragment is
// attached (CardsSettingsFragment inlines that call). a() (onPreAttached) registers through the real
// registerForActivityResult and stores the launcher in the shared AtomicReference that q_2 reads. The contract
// K_2 kind 3 stands for StartActivityForResult.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.concurrent.atomic.AtomicReference;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class t_2 {
    private final Fragment fragment;
    private final AtomicReference ref;
    private final ActivityResultCallback callback;

    public t_2(Fragment fragment, Object registryProvider, AtomicReference ref, K_2 contract, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.ref = ref;
        this.callback = callback;
    }

    /** onPreAttached(). */
    public void a() {
        ref.set(fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback));
    }
}
