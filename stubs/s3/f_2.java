// Scrambled name of Material's BottomSheetDialogFragment; the short-name mapping of base.BaseDialogFragment, which it
// extends, plus the Fragment internals CardsSettingsFragment's inlined registerForActivityResult reads.
package s3;

public class f_2 extends base.BaseDialogFragment {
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
