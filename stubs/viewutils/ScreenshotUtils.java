// Placeholder name of viewbinding's ViewBindings.findChildViewById (the viewbinding artifact is not on the class path,
// so its few lines are written out here).
package viewutils;

import android.view.View;
import android.view.ViewGroup;

public final class ScreenshotUtils {
    private ScreenshotUtils() {}

    /** The first direct child's descendant (or the child itself) with this id, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildView(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
