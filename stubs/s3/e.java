// Stand-in for the library internal s3.e that the copied code in GamePresenter names; compiles only.
// It stands for Material's BottomSheetDialog with its private fields. App code uses the real com.google.android.material.bottomsheet.BottomSheetDialog; nothing builds this class.
package s3;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class e extends BottomSheetDialog {
    /** behavior. */
    public BottomSheetBehavior f;
    /** bottomSheet. */
    public FrameLayout y;
    /** edgeToEdgeCallback. */
    public d_2 C;

    public e(Context context) {
        super(context);
        throw new UnsupportedOperationException();
    }
}
