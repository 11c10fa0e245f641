/*
 * Checks the music feature once the on-demand music module is installed. openPopup installs the
 * module through MusicModuleDownloadTest's helpers, then clicks the music button a second time to
 * reach the track popup. The tests cover three cases. Picking a mode stores music_mode and the
 * music flag, checks the button and loops the track. Owning xmas_pack reveals an extra track. The
 * game and main screens pause, resume and stop their players along with their lifecycles.
 */
package app.game.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import com.android.billingclient.api.TestPurchases;
import com.google.android.material.button.MaterialButton;
import com.ralrazo.cardsgame.R;
import com.ralrazo.cardsgame.ui.activities.GameActivity;
import com.ralrazo.cardsgame.ui.activities.MainActivity;

import app.game.SharedPrefs;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import states.ScreenMode;
import util.AppState;

/** With "musicmodule" installed the music button picks a looping track, and the screens pause and resume it. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundMusicTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private MaterialButton music;

    @Before
    public void installModule() throws Exception {
        // Installed modules are dropped before and after each test so an install from one test
        // doesn't carry into the next.
        MusicModuleDownloadTest.forgetInstalledModules();
        TestPurchases.clear();
        // Every media source reports a 1000 ms duration and no preparation delay, so Robolectric's
        // MediaPlayer can prepare and play any track.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void forget() throws Exception {
        MusicModuleDownloadTest.forgetInstalledModules();
    }

    /**
     * The first click opens the download dialog. Once the download is confirmed and the module
     * installed, a second click opens the popup, which is then read as the application's latest
     * popup window.
     */
    private PopupWindow openPopup() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        activity = controller.get();
        music = activity.findViewById(R.id.musicButton);
        // The app has to be signed before the download. An app whose certificate does not match
        // the module's fails the install, as the unsigned test in MusicModuleDownloadTest shows.
        MusicModuleDownloadTest.signApp(activity);
        music.performClick();
        ShadowLooper.idleMainLooper();
        MusicModuleDownloadTest.confirmAndInstall(activity, true);
        music.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void choosingAModeStoresItAndLoopsItsTrackUntilTheCheckedButtonStopsIt() throws Exception {
        PopupWindow popup = openPopup();
        // Without xmas_pack, the Christmas track stays GONE.
        assertEquals(View.GONE, popup.getContentView().findViewById(R.id.pack_chr1).getVisibility());
        popup.getContentView().findViewById(R.id.music_mode).performClick();

        SharedPrefs prefs = new SharedPrefs(activity);
        assertEquals("cheerful", prefs.getString("music_mode"));
        assertTrue(prefs.getBoolean("music"));
        assertTrue(music.isChecked());
        assertFalse(popup.isShowing());
        assertTrue(activity.musicManager.player.isPlaying());
        assertTrue(activity.musicManager.player.isLooping());

        // A click on the checked button turns music off: it unchecks the button, clears the flag
        // and stops playback.
        music.performClick();
        assertFalse(music.isChecked());
        assertFalse(prefs.getBoolean("music"));
        assertFalse(activity.musicManager.player.isPlaying());
    }

    @Test
    public void theChristmasTrackIsOfferedWhenTheXmasPackIsOwned() throws Exception {
        TestPurchases.add("xmas_pack");
        PopupWindow popup = openPopup();
        View christmas = popup.getContentView().findViewById(R.id.pack_chr1);
        assertEquals(View.VISIBLE, christmas.getVisibility());
        christmas.performClick();
        assertEquals("xmas", new SharedPrefs(activity).getString("music_mode"));
        assertTrue(activity.musicManager.player.isPlaying());
    }

    @Test
    public void theGameScreenPlaysOnResumeAndPausesOnPauseAndTheMainScreenStopsWhenFinishing() throws Exception {
        openPopup().getContentView().findViewById(R.id.music_immersive).performClick();
        // Pausing the main screen must stop its player before the game screen starts its own.
        controller.pause();
        assertFalse(activity.musicManager.player.isPlaying());

        // screenMode is a lateinit that throws if it is read before being set, so it is given
        // ALONE before the game screen is built.
        AppState.screenMode = ScreenMode.ALONE;
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
        ShadowLooper.idleMainLooper();
        GameActivity screen = game.get();
        assertTrue(screen.musicPlayer.getValue().player.isPlaying());
        game.pause();
        assertFalse(screen.musicPlayer.getValue().player.isPlaying());
        game.resume();
        assertTrue(screen.musicPlayer.getValue().player.isPlaying());

        // Resuming the main screen starts its track again. Only finishing and destroying the
        // screen stops it for good.
        controller.resume();
        assertTrue(activity.musicManager.player.isPlaying());
        // The activity is marked finishing before being driven through pause, stop and destroy,
        // which is the case in which the main screen's player must end.
        activity.finish();
        controller.pause().stop().destroy();
        assertFalse(activity.musicManager.player.isPlaying());
    }
}
