// Scrambled name of Material's BottomSheetBehavior.BottomSheetCallback: subclasses override c(sheet, newState)
// (onStateChanged) and b(sheet) (onSlide, whose offset they do not read); the real callbacks hand on to them.
package s3;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public abstract class a_2 extends BottomSheetBehavior.BottomSheetCallback {
    public abstract void c(View bottomSheet, int newState);

    public abstract void b(View bottomSheet);

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        c(bottomSheet, newState);
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        b(bottomSheet);
    }
}
