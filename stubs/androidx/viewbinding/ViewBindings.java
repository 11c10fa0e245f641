// Stand-in for androidx.viewbinding.ViewBindings (the viewbinding artifact is not served here); the same lookup as
// the real one, shared with its scrambled name a.a_2.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {}

    /** The first direct child's subtree of rootView that holds id, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return (T) a.a_2.j(rootView, id);
    }
}
