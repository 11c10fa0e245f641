package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shares a picture of a view, and looks up the views of a sheet's layout by id
 * (findChildView is ViewBindings.findChildViewById).
 */
public final class ScreenshotUtils {
    private ScreenshotUtils() {}

    /** The first direct child's subtree of root that holds id, or null. */
    public static View findChildView(View root, int id) {
        return a.a_2.j(root, id);
    }

    /**
     * Draws view into a picture (see app.util.ScreenshotUtils.capture for the flag), stores it as a
     * PNG in the cache folder and returns an ACTION_SEND intent carrying it.
     */
    public static Intent createShareIntent(Context context, View view, boolean opaque) {
        Activity activity = context instanceof Activity ? (Activity) context : null;
        return createShareIntent(context, app.util.ScreenshotUtils.capture(activity, view, opaque));
    }

    /** Stores bitmap as cache/images/screenshot.png and returns an ACTION_SEND image/png intent for it. */
    public static Intent createShareIntent(Context context, Bitmap bitmap) {
        File folder = new File(context.getCacheDir(), "images");
        folder.mkdirs();
        File file = new File(folder, "screenshot.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException("Could not store the screenshot", e);
        }
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            // No FileProvider declared for the cache folder: fall back to the plain file.
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
