// Placeholder name of Play Feature Delivery's SplitCompat.install (prepare(ctx, false) = install on a plain context); hands on to the real call.
package contexts;

import android.content.Context;

import com.google.android.play.core.splitcompat.SplitCompat;

public final class ContextInstaller {
    private ContextInstaller() {}

    public static boolean prepare(Context context, boolean activity) {
        return activity ? SplitCompat.installActivity(context) : SplitCompat.install(context);
    }
}
