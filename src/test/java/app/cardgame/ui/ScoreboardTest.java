/*
 * Checks the game screen's scoreboard under Robolectric. A started game with four players, each
 * with lead points and a picture index, is written to the room in the database. The host then
 * opens the game screen, and clicking the scoreboard button must show a card whose rows run from
 * most to fewest points. Each row's right-hand drawable is checked by the resource it was created
 * from, and each score label is checked against the times string.
 */
package app.cardgame.ui;

import static com.ralrazo.cardsgame.ui.activities.OnlineRoundTest.open;
import static com.ralrazo.cardsgame.ui.activities.OnlineRoundTest.room;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.ralrazo.cardsgame.R;
import com.ralrazo.cardsgame.models.GameModel;
import com.ralrazo.cardsgame.ui.activities.GameActivity;

import enums.GameMode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import states.ScreenMode;

/** The game screen's scoreboard (job B6): rows by score, crown and medals shared on ties. */
@RunWith(RobolectricTestRunner.class)
public class ScoreboardTest {
    @Before
    public void reset() {
        // Empties the database before each test so a room left by an earlier test can't be read.
        FirebaseDatabase.getInstance().clear();
    }

    /**
     * Index 2 of getCompoundDrawables is the right-hand drawable. A row without one reads as 0,
     * which is the value the icon table expects for last place.
     */
    private static int rightIcon(TextView row) {
        Drawable icon = row.getCompoundDrawables()[2];
        return icon == null ? 0 : shadowOf(icon).getCreatedFromResId();
    }

    @Test
    public void scoreboardButtonShowsPlayersByScoreWithCrownAndMedals() {
        GameModel game = new GameModel();
        game.setRoom("sala");
        game.setGameMode(GameMode.STARTED);
        game.setHost("Hugo");
        game.setQuestion("Why %1$s?");
        String[] players = {"Hugo", "Ana", "Bia", "Caio"};
        int[] scores = {2, 2, 1, 0};
        for (int i = 0; i < players.length; i++) {
            game.getPlayersLead().put(players[i], scores[i]);
            game.getPlayersPic().put(players[i], i);
        }
        // The room is written before the activity opens, so the game screen starts with these
        // scores already in place.
        room().setValue(game);
        GameActivity host = open("Hugo", ScreenMode.HOST);

        assertEquals(View.VISIBLE, host.getBinding().placarButton.getVisibility());
        host.getBinding().placarButton.performClick();
        assertEquals(View.VISIBLE, host.getBinding().cardPlacar.getVisibility());

        RecyclerView rows = host.getBinding().scoreRecycler;
        // Measures and lays the list out at a fixed 1000 by 2000 so the RecyclerView creates its
        // child rows. Without this layout pass, getChildAt has no rows to return.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        // The tie at 2 puts both tied players on top with a crown each. The next score, 1, gets
        // the silver medal, and 0 gets no icon.
        String[] names = {"Ana", "Hugo", "Bia", "Caio"};
        int[] rowScores = {2, 2, 1, 0};
        int[] icons = {R.drawable.crown, R.drawable.crown, R.drawable.medal_silver, 0};
        for (int i = 0; i < names.length; i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.first);
            TextView wins = rows.getChildAt(i).findViewById(R.id.second);
            assertEquals(names[i], name.getText().toString());
            assertEquals(names[i], icons[i], rightIcon(name));
            String expected = host.getString(R.string.times, rowScores[i]);
            // The label adds an s for every count but 1. For example, 2 expects the times string
            // plus s, 1 expects the bare string, and 0 also takes the s.
            assertEquals(rowScores[i] == 1 ? expected : expected + "s", wins.getText().toString());
        }
    }
}
