// Stand-in for the library internal androidx.fragment DialogFragment's private fields (u0 show-on-view, y0 dialog) and requireView (O) that the copied code in app/core/AdapterHolder.java names; compiles only.
package fragments;

import android.app.Dialog;
import android.view.View;

public class DialogFragment {
    public boolean u0;
    public Dialog y0;

    public View O() { throw new UnsupportedOperationException(); }
}
