// Placeholder name of Material's BottomSheetDialogFragment (one of several, see stubs/s3/f_2.java) as the join sheet
// (HostRoomDialogFragment) extends it; a subclass of the real class. The sheet overrides the real names (onCreate,
// onCreateView without the saved state, onStart); its listeners call the short names u() and U().
package app.sheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BaseDialogFragment extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    /** onCreateView without the saved state, for subclasses that override it. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    /** isAdded(). */
    public final boolean u() {
        return isAdded();
    }

    /** requireDialog(). */
    public final Dialog U() {
        return requireDialog();
    }
}
