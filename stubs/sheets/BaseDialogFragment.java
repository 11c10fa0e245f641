// Placeholder name of Material's BottomSheetDialogFragment (one of several, see stubs/s3/f_2.java); a subclass of the
// real class that maps the short names its subclasses override and call to the real members. HostRoomDialog overrides
// the real names (onCreate, the 2-arg onCreateView); SubscriptionSheetFragment the short ones (A, B, I).
package sheets;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BaseDialogFragment extends BottomSheetDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        A(savedInstanceState);
    }

    /** onCreate; subclasses call super.A(bundle). */
    public void A(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    /** onCreateView without the saved state, for subclasses that override the real name. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return B(inflater, container);
    }

    /** onCreateView without the saved state. */
    public View B(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onStart() {
        I();
    }

    /** onStart; subclasses call super.I(). */
    public void I() {
        super.onStart();
    }

    /** requireActivity(). */
    public final FragmentActivity M() {
        return requireActivity();
    }

    /** getLayoutInflater(). */
    public final LayoutInflater n() {
        return getLayoutInflater();
    }

    /** requireDialog(). */
    public final Dialog U() {
        return requireDialog();
    }

    /** show(manager, tag). */
    public final void W(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
