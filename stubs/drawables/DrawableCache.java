// Placeholder name of androidx.core ResourcesCompat's per-thread TypedValue cache, which PictureSelectListener reads
// (and drops) before loading a drawable; the real cache is private, so this is a plain ThreadLocal of the same kind.
package drawables;

import android.util.TypedValue;

public final class DrawableCache {
    private DrawableCache() {}

    public static final ThreadLocal<TypedValue> typedValues = new ThreadLocal<>();
}
