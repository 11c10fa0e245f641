// Scrambled name of Material's BottomSheetDialogFragment; a subclass of the real class that maps the short names its
// subclasses override and call to the real members.
package s3;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class f_2 extends BottomSheetDialogFragment {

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

    /** dismiss(). */
    public final void X() {
        dismiss();
    }

    /**
     * Fragment.mState as CardsSettingsFragment's inlined registerForActivityResult reads it: INITIALIZING (-1) until
     * the fragment is attached, then ATTACHED (0).
     */
    public int a_3 = -1;
    /** Pre-attach listeners (Fragment.mOnPreAttachedListeners) that inlined registrations queue; run on attach. */
    public final java.util.ArrayList<androidx.fragment.app.t_2> k0 = new java.util.ArrayList<>();

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        a_3 = 0;
        for (androidx.fragment.app.t_2 listener : k0) {
            listener.a();
        }
        k0.clear();
    }
}
