// Stand-in for the library internal y0.f0_2 that the copied code in GamePresenter names; compiles only.
// It stands for RecyclerView's ViewBoundsCheck.Callback.
package y0;

import android.view.View;

public interface f0_2 {
    /** getParentEnd(). */
    int d();

    /** getChildStart(view). */
    int e(View view);

    /** getChildAt(index). */
    View j(int index);

    /** getParentStart(). */
    int k();

    /** getChildEnd(view). */
    int m(View view);
}
