// Scrambled name of androidx.viewbinding.ViewBindings (findChildViewById). The viewbinding artifact is not on the
// class path, so the same lookup is done here: the first direct child's subtree that holds the id.
package a;

import android.view.View;
import android.view.ViewGroup;

public final class a_2 {
    private a_2() {}

    public static View j(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
