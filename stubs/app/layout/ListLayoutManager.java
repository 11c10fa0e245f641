// Stand-in for the library internal (RecyclerView.LayoutManager as ViewBoundsCheck reads it) that the copied code in ForwardingAdapter names; compiles only.
package app.layout;

import android.view.View;

public class ListLayoutManager {
    public int width;

    public int paddingRight() {
        throw new UnsupportedOperationException("stand-in");
    }

    public int paddingLeft() {
        throw new UnsupportedOperationException("stand-in");
    }

    public View childAt(int index) {
        throw new UnsupportedOperationException("stand-in");
    }
}
