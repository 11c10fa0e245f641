// Scrambled R8-merged lambda class of fragment/activity-ktx; kind 2 = an ActivityResultCallback that ignores the result.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultCallback;

@SuppressWarnings("rawtypes")
public final class K_2 implements ActivityResultCallback {
    public final int kind;

    public K_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
