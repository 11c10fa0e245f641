// Stand-in for the library internal y0.G_2 that the copied code in GamePresenter names; compiles only.
// It stands for RecyclerView's LayoutParams: b = decoration insets.
package y0;

import android.graphics.Rect;
import android.view.ViewGroup;

public class G_2 extends ViewGroup.MarginLayoutParams {
    /** mDecorInsets. */
    public final Rect b = new Rect();

    public G_2(int width, int height) {
        super(width, height);
        throw new UnsupportedOperationException();
    }
}
