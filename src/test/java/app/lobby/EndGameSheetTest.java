/*
 * Robolectric tests of how an online game ends, using static helpers from OnlineRoundTest to set
 * up a started room and open host and client GameActivity screens. Setup empties the fake database
 * and turns the community deck on. One test plays to the end and checks the summary sheet on both
 * screens, then sharing, finishing and the room's removal. The other ends a two-player game from
 * the client's button.
 */
package app.lobby;

import static com.ralrazo.cardsgame.ui.activities.OnlineRoundTest.idle;
import static com.ralrazo.cardsgame.ui.activities.OnlineRoundTest.openController;
import static com.ralrazo.cardsgame.ui.activities.OnlineRoundTest.sendAnswer;
import static com.ralrazo.cardsgame.ui.activities.OnlineRoundTest.startedRoom;
import static com.ralrazo.cardsgame.ui.activities.OnlineRoundTest.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.database.FirebaseDatabase;
import com.ralrazo.cardsgame.R;
import com.ralrazo.cardsgame.ui.activities.GameActivity;

import app.game.SharedPrefs;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import states.ScreenMode;
import util.AppState;

/** The end of an online game (job C7): the room ends, the end sheet sums it up, the room goes. */
@RunWith(RobolectricTestRunner.class)
public class EndGameSheetTest {
    @Before
    public void reset() {
        FirebaseDatabase.getInstance().clear();
        new SharedPrefs(ApplicationProvider.getApplicationContext()).putBoolean("community_cards", true);
    }

    /**
     * Fails at once when the screen has no fragment tagged EndGame, so callers can use its binding
     * directly.
     */
    private static GameResultSheet sheet(GameActivity activity) {
        GameResultSheet sheet =
                (GameResultSheet) activity.getSupportFragmentManager().findFragmentByTag("EndGame");
        assertNotNull(sheet);
        return sheet;
    }

    @Test
    public void reachingTheRoundLimitEndsTheGameWithTheSummarySheet() {
        startedRoom(1, "Hugo", "Ana");
        ActivityController<GameActivity> hostScreen = openController("Hugo", ScreenMode.HOST);
        GameActivity host = hostScreen.get();
        GameActivity player = openController("Ana", ScreenMode.CLIENT).get();
        sendAnswer(player, 0);
        // AppState.screenMode is a static field shared by both screens in this process, so it is
        // set to HOST before the pending work runs.
        AppState.screenMode = ScreenMode.HOST;
        idle();
        // After the client's answer the host's main button shows the finish-game label.
        assertEquals(host.getString(R.string.finish_game), host.getBinding().buttonMain.getText().toString());

        host.getBinding().buttonMain.performClick();
        idle();

        // Ending writes ENDED to gameMode, and both screens then show the sheet.
        assertEquals("ENDED", stored().child("gameMode").getValue());
        for (GameActivity screen : new GameActivity[] {host, player}) {
            GameResultSheet sheet = sheet(screen);
            // Each screen shows the room name, the count 1 and two scoreboard rows, one per
            // player.
            assertEquals(screen.getString(2131820702, "sala"), ((TextView) sheet.binding.roomText).getText().toString());
            assertEquals(screen.getString(2131820895, 1), ((TextView) sheet.binding.timesText).getText().toString());
            String time = ((TextView) sheet.binding.timeText).getText().toString();
            // The seconds vary between runs, so the time is matched by pattern, and the text is
            // the failure message.
            assertTrue(time, time.matches(screen.getString(2131820923, "00:\\d\\d")));
            assertEquals(2, ((RecyclerView) sheet.binding.recyclerPlacar).getAdapter().getItemCount());
        }

        // Share sends a picture of the summary; finish closes the screen and the room is removed.
        sheet(host).binding.shareButton.performClick();
        Intent shared = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertNotNull(shared.getParcelableExtra(Intent.EXTRA_STREAM));
        sheet(host).binding.finishButton.performClick();
        assertTrue(host.isFinishing());
        // Robolectric does not run the later lifecycle steps on finish(), so the controller is
        // driven through them before the room is checked.
        hostScreen.pause().stop().destroy();
        idle();
        assertFalse(stored().exists());
    }

    @Test
    public void theExitButtonOfATwoPlayerGameEndsItForBoth() {
        startedRoom(0, "Hugo", "Ana");
        GameActivity host = openController("Hugo", ScreenMode.HOST).get();
        GameActivity player = openController("Ana", ScreenMode.CLIENT).get();

        // With only two players, this button on the client's screen ends the game, and both
        // screens get the end sheet.
        player.getBinding().button2.performClick();
        idle();

        assertEquals("ENDED", stored().child("gameMode").getValue());
        sheet(host);
        sheet(player);
    }
}
