package app.flow;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.ralrazo.cardsgame.R;
import com.ralrazo.cardsgame.ui.activities.MainActivity;

import app.game.SharedPrefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The in-app update check before hosting (job C6): an available update starts the immediate flow instead. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateCheckerTest {
    @Test
    public void anAvailableUpdateStartsTheImmediateFlowInsteadOfTheHostSheet() {
        new SharedPrefs(ApplicationProvider.getApplicationContext()).putString("PlayerName", "Ana");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        FakeAppUpdateManager updates = B4.v0_2.updateManager(activity);
        updates.setUpdateAvailable(5111);

        activity.findViewById(R.id.hostButton).performClick();
        // The check runs on an IO thread, then comes back to the main thread: wait for it, bounded
        // (a little past the flow starting, so a wrongly posted sheet would have come).
        long end = System.currentTimeMillis() + 5000;
        long settled = Long.MAX_VALUE;
        while (System.currentTimeMillis() < Math.min(end, settled)) {
            ShadowLooper.idleMainLooper();
            if (updates.isImmediateFlowVisible() && settled == Long.MAX_VALUE) {
                settled = System.currentTimeMillis() + 300;
            }
            Thread.yield();
        }

        assertTrue(updates.isImmediateFlowVisible());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("OnlineHost"));
    }
}
