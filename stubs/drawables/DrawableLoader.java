// Placeholder name of androidx.core's ResourcesCompat drawable loader (PictureSelectListener); hands on to the real
// ResourcesCompat.getDrawable.
package drawables;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {
    private DrawableLoader() {}

    /** ResourcesCompat.getDrawable(resources, id, theme). */
    public static Drawable load(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }
}
