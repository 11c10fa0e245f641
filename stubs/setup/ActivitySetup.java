// Placeholder name of Play Feature Delivery's activity-side install (SplitCompat.installActivity); hands on to the real call.
package setup;

import android.app.Activity;

import com.google.android.play.core.splitcompat.SplitCompat;

public final class ActivitySetup {
    public static final ActivitySetup INSTANCE = new ActivitySetup();

    private ActivitySetup() {}

    public boolean apply(Activity activity) {
        return SplitCompat.installActivity(activity);
    }
}
