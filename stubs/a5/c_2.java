// Scrambled R8-merged lambda class; kind 17 = an ActivityResultCallback that ignores the result (the profile sheet's
// Play Games screens return nothing the app reads).
package a5;

import androidx.activity.result.ActivityResultCallback;

@SuppressWarnings("rawtypes")
public final class c_2 implements ActivityResultCallback {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
