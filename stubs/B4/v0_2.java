// Scrambled R8 class holding two unrelated factories: c = Play Core's AppUpdateManagerFactory.create (its fake manager here), g = ML Kit's Translation.getClient.
package B4;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.mlkit.nl.translate.TranslatorOptions;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

public final class v0_2 {
    /** The real manager binds to the Play Store, which Robolectric has not: the shipped fake reports no update. */
    public static AppUpdateManager c(Activity activity) {
        return new FakeAppUpdateManager(activity);
    }

    public static TranslatorImpl g(TranslatorOptions options) {
        return new TranslatorImpl(options);
    }
}
