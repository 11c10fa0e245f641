// Scrambled R8 class holding two unrelated factories: c = Play Core's AppUpdateManagerFactory.create (its fake manager here), g = ML Kit's Translation.getClient.
package B4;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.mlkit.nl.translate.TranslatorOptions;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

public final class v0_2 {
    private static FakeAppUpdateManager updateManager;

    /**
     * The real manager binds to the Play Store, which Robolectric has not: the shipped fake, which reports no update
     * until a test calls updateManager(context).setUpdateAvailable(versionCode).
     */
    public static AppUpdateManager c(Activity activity) {
        return updateManager(activity);
    }

    /** The application's one fake update manager (a new one for each new application, so for each test). */
    public static synchronized FakeAppUpdateManager updateManager(Context context) {
        Context app = context.getApplicationContext();
        if (updateManager == null || updateManagerContext != app) {
            updateManager = new FakeAppUpdateManager(app);
            updateManagerContext = app;
        }
        return updateManager;
    }

    private static Context updateManagerContext;

    public static TranslatorImpl g(TranslatorOptions options) {
        return new TranslatorImpl(options);
    }
}
