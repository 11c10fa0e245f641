// Stand-in for the library internal (RecyclerView.LayoutParams with its decoration insets) that the copied code in ForwardingAdapter names; compiles only.
package app.layout;

import android.graphics.Rect;
import android.view.ViewGroup;

public class ListLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public ListLayoutParams(int width, int height) {
        super(width, height);
    }
}
