// Stand-in for the library internal y0.F_2 that the copied code in GamePresenter names; compiles only.
// It stands for RecyclerView's LayoutManager: o = width.
package y0;

import android.view.View;

public class F_2 {
    /** mWidth. */
    public int o;

    /** getPaddingRight(). */
    public int D() {
        throw new UnsupportedOperationException();
    }

    /** getPaddingLeft(). */
    public int G() {
        throw new UnsupportedOperationException();
    }

    /** getChildAt(index). */
    public View u(int index) {
        throw new UnsupportedOperationException();
    }
}
