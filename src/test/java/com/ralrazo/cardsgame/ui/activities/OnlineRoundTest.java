/*
 * Plays online rounds by opening several GameActivity screens against the single "sala" path of
 * the in-memory database and reading its stored state. The helpers write a started room, open a
 * screen with the prefs for a role, run the main looper, and tap rows in a RecyclerView. Each test
 * writes the room first and opens the host before the players, since each screen reads the room
 * and the prefs when it is set up. Assertions then read the stored room through stored() and the
 * screens through their bindings.
 */
package com.ralrazo.cardsgame.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.TestPurchases;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.ralrazo.cardsgame.R;
import com.ralrazo.cardsgame.models.GameModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.game.SharedPrefs;
import enums.GameMode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import states.ScreenMode;
import util.AppState;

/**
 * Online rounds (job B5): a host and players, each a GameActivity, share the in-memory database.
 * util.AppState.screenMode is one global for the process, so the test sets it to the mode of the
 * screen it drives or reads next.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineRoundTest {
    /**
     * Holds the %1$s placeholder that the screens replace with a blank line or an answer; tests
     * compare a stored question against it to see whether a new one was drawn.
     */
    private static final String QUESTION = "Why am I always tired? %1$s.";

    @Before
    public void reset() {
        // The database instance and the test purchases outlive a single test, so both are cleared
        // before each one.
        FirebaseDatabase.getInstance().clear();
        TestPurchases.clear();
        SharedPrefs prefs = new SharedPrefs(ApplicationProvider.getApplicationContext());
        prefs.putBoolean("community_cards", true);
    }

    /**
     * Every helper and test uses this one path, which matches the room pref that openController
     * stores.
     */
    public static DatabaseReference room() {
        return FirebaseDatabase.getInstance().getReference("sala");
    }

    public static DataSnapshot stored() {
        // The result is read straight from the returned task without waiting, so each call expects
        // the in-memory read to be complete on return and reflects the latest writes.
        return room().get().getResult();
    }

    /** The room as HostRoomDialog.startGame leaves it: started, hosted by the first player. */
    public static void startedRoom(int limit, String... players) {
        GameModel game = new GameModel();
        game.setRoom("sala");
        game.setGameMode(GameMode.STARTED);
        // Every player starts on zero points, and the picture index is the player's position, so
        // the first player gets picture 0.
        for (int i = 0; i < players.length; i++) {
            game.getPlayersLead().put(players[i], 0);
            game.getPlayersPic().put(players[i], i);
        }
        // The first player hosts, which is why the tests open that player with ScreenMode.HOST.
        game.setHost(players[0]);
        game.setQuestion(QUESTION);
        game.setLimit(limit);
        game.setGameVersion(5110);
        game.setStartTime(System.currentTimeMillis());
        // The whole model is written at once, replacing anything already stored at the room path.
        room().setValue(game);
    }

    /** Opens the game screen with the prefs the host sheet (HOST) or the join sheet (CLIENT) sets. */
    public static GameActivity open(String player, ScreenMode mode) {
        return openController(player, mode).get();
    }

    public static ActivityController<GameActivity> openController(String player, ScreenMode mode) {
        SharedPrefs prefs = new SharedPrefs(ApplicationProvider.getApplicationContext());
        prefs.putString("PlayerName", player);
        prefs.putString("screenMode", mode.name());
        prefs.putString("room", "sala");
        // setup() creates, starts and resumes the activity, and the idle step afterwards lets the
        // screen take in the stored room.
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        idle();
        return controller;
    }

    public static void idle() {
        // Moves the main looper clock two seconds ahead and runs everything that falls due, so
        // work posted with a short delay also runs.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    public static String text(TextView view) {
        return view.getText().toString();
    }

    /** Lays the list out and taps its row `index`. */
    public static void tap(RecyclerView list, int index) {
        // A RecyclerView has no child rows until it is measured and laid out, so a fixed 1000 by
        // 4000 pixel area is forced first; getChildAt(index) then only works for rows that fit in
        // that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        list.getChildAt(index).performClick();
    }

    /** The player taps answer card `index` and sends it. */
    public static String sendAnswer(GameActivity player, int index) {
        // Switched to CLIENT so that both the tap and the send click are handled as a player's
        // actions.
        AppState.screenMode = ScreenMode.CLIENT;
        tap(player.getBinding().recyclerRespostas, index);
        assertTrue(player.getBinding().buttonMain.isEnabled());
        assertEquals(player.getString(R.string.send), text(player.getBinding().buttonMain));
        player.getBinding().buttonMain.performClick();
        // Returns the card text from the activity's hand, which the tests then expect to find
        // stored as the answer or the choice.
        return player.answers.get(index);
    }

    @Test
    public void twoPlayersPlayARoundToTheChosenAnswer() {
        startedRoom(0, "Hugo", "Ana");
        GameActivity host = open("Hugo", ScreenMode.HOST);
        // The host sees the question with %1$s filled by the blank line, while its answer list
        // stays hidden until answers arrive.
        assertEquals("Why am I always tired? _______________.", text(host.getBinding().editText));
        assertEquals(host.getString(2131820713, 0, 1), text(host.getBinding().cardInstructions2));
        assertEquals(View.GONE, host.getBinding().recyclerRespostas.getVisibility());

        GameActivity player = open("Ana", ScreenMode.CLIENT);
        RecyclerView cards = player.getBinding().recyclerRespostas;
        assertEquals(View.VISIBLE, cards.getVisibility());
        assertEquals(10, cards.getAdapter().getItemCount());
        assertFalse(player.getBinding().buttonMain.isEnabled());

        String answer = sendAnswer(player, 3);
        // Switched back to HOST before idling so that the host screen is the one that handles the
        // incoming answer.
        AppState.screenMode = ScreenMode.HOST;
        idle();

        // With one player the single answer is taken at once: the room becomes DEFINED, the choice
        // is Ana's card, she gets one point and times becomes 2.
        assertEquals(GameMode.DEFINED.name(), stored().child("gameMode").getValue());
        assertEquals(answer, stored().child("choice").getValue());
        assertEquals(1L, stored().child("playersLead").child("Ana").getValue());
        assertEquals(2L, stored().child("times").getValue());
        String sentence = text(host.getBinding().editText);
        assertTrue(sentence, sentence.contains(answer));
        assertEquals(host.getString(2131820894, 2, "\u221e"), text(host.getBinding().chipRound));
        assertEquals(host.getString(2131820855), text(host.getBinding().buttonMain));
        assertTrue(host.getBinding().buttonMain.isEnabled());
    }

    @Test
    public void withThreePlayersTheHostPicksThenTheHostRoleMovesAndANewQuestionCostsAPoint() {
        startedRoom(0, "Hugo", "Ana", "Bia");
        GameActivity host = open("Hugo", ScreenMode.HOST);
        GameActivity ana = open("Ana", ScreenMode.CLIENT);
        GameActivity bia = open("Bia", ScreenMode.CLIENT);

        String anaAnswer = sendAnswer(ana, 0);
        idle();
        // With one of two answers in, the room waits and Ana's button shows the wait label.
        assertEquals(GameMode.WAITING.name(), stored().child("gameMode").getValue());
        assertEquals(ana.getString(R.string.btn_wait), text(ana.getBinding().buttonMain));
        sendAnswer(bia, 1);
        AppState.screenMode = ScreenMode.HOST;
        idle();

        // The host sees both sent answers and picks Ana's (rows follow the stored order).
        RecyclerView answers = host.getBinding().recyclerRespostas;
        assertEquals(View.VISIBLE, answers.getVisibility());
        assertEquals(2, answers.getAdapter().getItemCount());
        assertEquals(host.getString(2131820589), text(host.getBinding().cardInstructions2));
        assertTrue(host.getBinding().cardInstructions2.isChecked());
        tap(answers, 0);
        idle();
        assertEquals(GameMode.DEFINED.name(), stored().child("gameMode").getValue());
        // Picking an answer gives its player one point, and the other player's screen shows the
        // sentence filled with that answer.
        assertEquals(1L, stored().child("playersLead").child("Ana").getValue());
        assertTrue(text(bia.getBinding().editText).contains(anaAnswer));

        // Next round: the host role goes to the next player (stored order Ana, Bia, Hugo) with a
        // new question and no answers; the players get new cards.
        List<String> biaCards = bia.answers;
        AppState.screenMode = ScreenMode.HOST;
        host.getBinding().buttonMain.performClick();
        idle();
        assertEquals(GameMode.STARTED.name(), stored().child("gameMode").getValue());
        assertEquals("Ana", stored().child("host").getValue());
        assertFalse(stored().hasChild("answers"));
        String question = (String) stored().child("question").getValue();
        // The new question still holds the placeholder, so it is a raw question card and not a
        // filled sentence.
        assertTrue(question, question.contains("%1$s"));
        // biaCards was taken before the click, so a different list shows that Bia was dealt new
        // cards.
        assertNotEquals(biaCards, bia.answers);

        // Ana now hosts: her button asks for another question, which costs her one point.
        AppState.screenMode = ScreenMode.HOST;
        assertEquals(ana.getString(R.string.btn_quest), text(ana.getBinding().buttonMain));
        assertTrue(ana.getBinding().buttonMain.isEnabled());
        ana.getBinding().buttonMain.performClick();
        idle();
        // Ana had one point from the first round, so asking for another question takes her to
        // zero, and the host role then moves on to Bia.
        assertEquals(0L, stored().child("playersLead").child("Ana").getValue());
        assertEquals("Bia", stored().child("host").getValue());
        // Her new question is one she drew for this round, not round one's (a base deck card).
        assertNotEquals(QUESTION, stored().child("question").getValue());
    }

    @Test
    public void changingASentAnswerCostsAPoint() {
        startedRoom(0, "Hugo", "Ana", "Bia");
        // Bia starts with one point so that the cost of changing her answer shows as a drop to
        // zero.
        room().child("playersLead").child("Bia").setValue(1);
        open("Hugo", ScreenMode.HOST);
        open("Ana", ScreenMode.CLIENT);
        GameActivity bia = open("Bia", ScreenMode.CLIENT);
        sendAnswer(bia, 0);
        idle();

        // Tapping a different card after sending switches the main button to the update label
        // instead of send.
        tap(bia.getBinding().recyclerRespostas, 1);
        assertEquals(bia.getString(R.string.update2Text), text(bia.getBinding().buttonMain));
        bia.getBinding().buttonMain.performClick();
        idle();
        // The stored answer is replaced by card 1's text, and the change costs the point.
        assertEquals(bia.answers.get(1), stored().child("answers").child("Bia").getValue());
        assertEquals(0L, stored().child("playersLead").child("Bia").getValue());
    }

    @Test
    public void aPlayerLeavingClosesTheirScreenAndSendsTheQuestionAgain() {
        startedRoom(0, "Hugo", "Ana", "Bia");
        GameActivity host = open("Hugo", ScreenMode.HOST);
        open("Ana", ScreenMode.CLIENT);
        GameActivity bia = open("Bia", ScreenMode.CLIENT);

        AppState.screenMode = ScreenMode.CLIENT;
        // The tap is made in CLIENT mode, set just above, so it is handled as Bia leaving.
        bia.getBinding().button2.performClick();
        idle();

        // Leaving finishes Bia's screen and removes her from the points map; the room restarts
        // with a question other than QUESTION, and the host's game model holds that same question.
        assertTrue(bia.isFinishing());
        assertFalse(stored().child("playersLead").hasChild("Bia"));
        assertEquals(GameMode.STARTED.name(), stored().child("gameMode").getValue());
        String question = (String) stored().child("question").getValue();
        assertFalse(question, QUESTION.equals(question));
        assertEquals(question, host.game.getQuestion());
    }
}
