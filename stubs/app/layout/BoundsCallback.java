// Stand-in for the library internal (RecyclerView's ViewBoundsCheck.Callback) that the copied code in ForwardingAdapter names; compiles only.
package app.layout;

import android.view.View;

public interface BoundsCallback {
    int getSpace();

    int getViewStart(View view);

    View getChildAt(int index);

    int getChildCount();

    int getViewEnd(View view);
}
