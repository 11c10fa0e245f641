// Placeholder name of androidx.viewbinding.ViewBindings as the join sheet calls it; hands on to the real class.
package app.viewbinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class ViewLookup {
    private ViewLookup() {}

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
