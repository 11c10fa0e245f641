// Stand-in for the library internal s3.d_2 that the copied code in GamePresenter names; compiles only.
// It stands for Material's BottomSheetDialog edge-to-edge callback.
package s3;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import Q.u0_2;

public class d_2 extends BottomSheetBehavior.BottomSheetCallback {
    public d_2(View bottomSheet, u0_2 insets) {
        throw new UnsupportedOperationException();
    }

    /** setWindow(window). */
    public void e(Window window) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        throw new UnsupportedOperationException();
    }
}
