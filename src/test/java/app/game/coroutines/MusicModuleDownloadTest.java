/*
 * Drives the music button's on-demand module download under Robolectric with Play Feature
 * Delivery's fake split install manager, and holds helpers that BackgroundMusicTest reuses.
 * forgetInstalledModules resets the process-wide fake and SplitCompat state. signApp gives the app
 * the module's signing certificate. confirmAndInstall confirms the download dialog and steps both
 * the background copy and the main looper one second at a time, recording the progress bar as it
 * goes. One test signs the app and expects an install with rising progress followed by the popup.
 * The other test leaves the app unsigned and expects a failure.
 */
package app.game.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.play.core.splitcompat.SplitCompat;
import com.google.android.play.core.splitinstall.testing.FakeSplitInstallManager;
import com.google.android.play.core.splitinstall.testing.FakeSplitInstallManagerFactory;
import com.ralrazo.cardsgame.R;
import com.ralrazo.cardsgame.ui.activities.MainActivity;

import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.security.KeyStore;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The music button downloads the on-demand module "musicmodule" through Play Feature Delivery's fake manager. */
@RunWith(RobolectricTestRunner.class)
public class MusicModuleDownloadTest {

    /**
     * Play Core keeps one fake manager and one SplitCompat per process (what was installed, the app's certificate
     * read once): both are dropped, so every test starts as a new process without the module.
     */
    static void forgetInstalledModules() throws Exception {
        // Fields are matched by type, not by name. Every field typed FakeSplitInstallManager is
        // nulled.
        for (Field f : FakeSplitInstallManagerFactory.class.getDeclaredFields()) {
            if (f.getType() == FakeSplitInstallManager.class) {
                f.setAccessible(true);
                f.set(null, null);
            }
        }
        for (Field f : SplitCompat.class.getDeclaredFields()) {
            // Only static AtomicReference fields are cleared, because their values are read with
            // get(null), which has no instance to read from.
            if (f.getType() == AtomicReference.class && Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                ((AtomicReference<?>) f.get(null)).set(null);
            }
        }
    }

    /** The app signed with the key that signed the module (the fake checks the split against the app's certificate). */
    static void signApp(Activity activity) throws Exception {
        // The keystore path is relative to the working directory, so the tests must run from the
        // folder that holds tools.
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream("tools/musicmodule.jks")) {
            keys.load(in, "android".toCharArray());
        }
        // The shadow package manager's mutable PackageInfo is changed in place: the app's
        // signatures are replaced by the single certificate stored under the musicmodule alias.
        PackageInfo info = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName());
        info.signatures = new Signature[]{new Signature(keys.getCertificate("musicmodule").getEncoded())};
    }

    /**
     * Confirms the download dialog the music button opened. The fake reports each install state a second apart on the
     * main looper and copies and checks the split on Play Core's one background thread: both are run to the end.
     * Returns the progress the download bar showed, read after each main-looper task that was due while it was shown.
     */
    static List<Integer> confirmAndInstall(MainActivity activity, boolean installed) {
        // The executor is cast to ThreadPoolExecutor so its completed and submitted task counts
        // can be compared below.
        ThreadPoolExecutor background = (ThreadPoolExecutor) com.google.android.play.core.splitcompat.zzd.zza();
        // A task that waits on this latch is queued first. It holds the single background thread
        // until the bar and snackbar have been checked, so the copy can't finish and hide the bar
        // before those checks run.
        CountDownLatch started = new CountDownLatch(1);
        background.execute(() -> {
            try {
                started.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming sends the request. Idling the main looper lets the dialog close and the
        // button disable while the download runs.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(activity.findViewById(R.id.musicButton).isEnabled());
        // The request is accepted: the bar shows and the snackbar says the download started.
        LinearProgressIndicator bar = activity.findViewById(2131296736);
        assertTrue(bar.isShown());
        assertEquals(activity.getString(R.string.status_sync_done), snackbarText(activity));
        // Releasing the latch lets the blocking task end, so the queued copy and check can run.
        started.countDown();
        List<Integer> progress = new ArrayList<>();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Eight steps of one simulated second each bound the install. In each step the background
        // work is drained first, then the main-looper tasks already due run one at a time.
        for (int second = 0; second < 8; second++) {
            // Spins until every task submitted to the background executor has completed, so its
            // results are posted before the main looper runs.
            while (background.getCompletedTaskCount() < background.getTaskCount()) {
                Thread.yield();
            }
            long next;
            // getNextScheduledTaskTime is 0 when nothing is queued. Otherwise, tasks due by the
            // current uptime run one by one, so the bar can be read between tasks rather than only
            // after all of them.
            while ((next = main.getNextScheduledTaskTime().toMillis()) != 0 && next <= SystemClock.uptimeMillis()) {
                main.runOneTask();
                // A value is kept only while the bar is shown and only when it differs from the
                // last kept value. For example, readings of 0, 0, 40, 40, 100 are kept as 0, 40,
                // 100.
                if (bar.isShown() && (progress.isEmpty() || progress.get(progress.size() - 1) != bar.getProgress())) {
                    progress.add(bar.getProgress());
                }
            }
            // Advances the clock by one second and runs what falls due, which reaches the fake's
            // next state report.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // The button must be enabled again whether the install succeeded or failed.
        assertTrue(activity.findViewById(R.id.musicButton).isEnabled());
        assertEquals(installed, l1.a_2.e(activity).c().contains("musicmodule"));
        return progress;
    }

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static String snackbarText(MainActivity activity) {
        return ((TextView) activity.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text))
                .getText().toString();
    }

    @Before
    @After
    public void reset() throws Exception {
        // Runs both before and after every test, so no module installed here is left behind for
        // later test classes.
        forgetInstalledModules();
    }

    @Test
    public void confirmingTheDownloadInstallsTheModuleAndTheButtonThenOpensThePopup() throws Exception {
        MainActivity activity = start();
        signApp(activity);
        // The progress bar stays hidden until a download is confirmed.
        assertFalse(activity.findViewById(2131296736).isShown());
        View music = activity.findViewById(R.id.musicButton);
        music.performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.download_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // At least two distinct readings, each above the one before, show that the bar advanced
        // during the download and did not only jump at the end.
        List<Integer> progress = confirmAndInstall(activity, true);
        assertTrue(progress.toString(), progress.size() >= 2);
        for (int i = 1; i < progress.size(); i++) {
            assertTrue(progress.toString(), progress.get(i) > progress.get(i - 1));
        }
        // The bar hides again once the install is done.
        assertFalse(activity.findViewById(2131296736).isShown());

        // With the module installed, the same button now opens the track popup instead of the
        // dialog.
        music.performClick();
        ShadowLooper.idleMainLooper();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertNotNull(popup.getContentView().findViewById(R.id.music_mode));
    }

    @Test
    public void aSplitTheAppsKeyDidNotSignFailsAndReEnablesTheButton() throws Exception {
        // signApp is skipped, so the app keeps its own certificate and the fake's check of the
        // split fails.
        MainActivity activity = start();
        activity.findViewById(R.id.musicButton).performClick();
        ShadowLooper.idleMainLooper();

        confirmAndInstall(activity, false);
        // The failure is reported through the snackbar with the download_failed text.
        assertEquals(activity.getString(R.string.download_failed), snackbarText(activity));
    }
}
