package app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

/** Draws a view into a picture for sharing. */
public final class ScreenshotUtils {
    private ScreenshotUtils() {}

    /**
     * A bitmap of view as it is drawn now. With opaque set the picture gets a white background
     * (otherwise areas the view leaves undrawn stay transparent). A view not laid out yet (no size)
     * is measured and laid out at its wanted size first. activity may be null; it is not needed.
     */
    public static Bitmap capture(Activity activity, View view, boolean opaque) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(unspecified, unspecified);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (opaque) {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }
}
