// Material's BottomSheetDialogFragment as the app's bottom sheets extend it (directly or through s3.f_2): a subclass
// of the real class that maps the short names its subclasses override and call to the real members.
package base;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BaseDialogFragment extends BottomSheetDialogFragment {
    /** The arguments (getArguments()), refreshed before A and B run. */
    public Bundle f;
    /** The dialog (getDialog()) once it has been created; null before. */
    public Dialog y0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        f = getArguments();
        A(savedInstanceState);
    }

    /** onCreate; subclasses call super.A(bundle). */
    public void A(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        y0 = super.onCreateDialog(savedInstanceState);
        return y0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        f = getArguments();
        y0 = getDialog();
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

    @Override
    public void onDestroy() {
        E();
    }

    /** onDestroy; subclasses call super.E(). */
    public void E() {
        super.onDestroy();
    }

    /** requireActivity(). */
    public final FragmentActivity M() {
        return requireActivity();
    }

    /** getLayoutInflater(). */
    public final LayoutInflater n() {
        return getLayoutInflater();
    }

    /** getResources() (requireContext().getResources()). */
    public final Resources q() {
        return getResources();
    }

    /** getString(id, formatArgs). */
    public final String r(int id, Object... formatArgs) {
        return getString(id, formatArgs);
    }

    /** setArguments(bundle). */
    public final void Q(Bundle arguments) {
        setArguments(arguments);
        f = arguments;
    }

    /** isAdded(). */
    public final boolean u() {
        return isAdded();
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
}
