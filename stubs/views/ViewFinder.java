// Placeholder name of androidx.viewbinding's ViewBindings (findChildViewById) used by SubscriptionSheetFragment;
// hands on to the real class.
package views;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {}

    /** ViewBindings.findChildViewById(root, id). */
    public static <T extends View> T findChildView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
