/*
 * Drives the host-room sheet end to end under Robolectric and reads the results back from the
 * FirebaseDatabase instance that each setup clears. Setup stores a player name, launches
 * MainActivity, presses the host button and polls the fragment manager until the sheet tagged
 * "OnlineHost" appears, and every test then works through that sheet's binding. Clicks and typing
 * go through helpers that idle the main looper afterward, so listeners, validation and database
 * callbacks have run before the next assertion. The tests cover creating and starting a room,
 * checking the name and password, and sharing, cancelling or dismissing a created room.
 */
package app.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.ralrazo.cardsgame.R;
import com.ralrazo.cardsgame.models.GameModel;
import com.ralrazo.cardsgame.ui.activities.GameActivity;
import com.ralrazo.cardsgame.ui.activities.MainActivity;

import java.util.Collections;
import java.util.Map;

import app.game.SharedPrefs;
import enums.GameMode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The host button opens the host sheet, which creates a room in the database and starts it. */
@RunWith(RobolectricTestRunner.class)
public class HostRoomDialogTest {
    /**
     * The activity that owns the sheet; its started intents, strings and preferences are what the
     * tests check.
     */
    private MainActivity activity;
    /**
     * Stays null until the polling loop finds the fragment, and the assertNotNull at the end of
     * setup fails the test if five seconds pass first.
     */
    private HostRoomDialog sheet;

    @Before
    public void openTheHostSheet() {
        // Clears the database so rooms left by an earlier test, such as a taken name, cannot
        // affect this one.
        FirebaseDatabase.getInstance().clear();
        // The sheet builds its default room name and its host entry from this stored name: the
        // first test expects the name followed by "'s room".
        new SharedPrefs(ApplicationProvider.getApplicationContext()).putString("PlayerName", "Ana");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets posted startup work finish before the click, so the host button's handler runs
        // against a fully set up screen.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.hostButton).performClick();
        // The update check runs on an IO thread before the sheet is posted: wait for it, bounded.
        long end = System.currentTimeMillis() + 5000;
        while (sheet == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            sheet = (HostRoomDialog) activity.getSupportFragmentManager().findFragmentByTag("OnlineHost");
            // Yields the test thread so the IO work that runs before the sheet is posted can make
            // progress between looper passes.
            Thread.yield();
        }
        assertNotNull("the host sheet opens once no update is found", sheet);
    }

    /**
     * Builds a reference under the database root; the name may be a slash-separated path, as in
     * the player-map writes of the first test.
     */
    private static DatabaseReference room(String name) {
        return FirebaseDatabase.getInstance().getReference().child(name);
    }

    /**
     * Reads a node's current value through the task returned by get(); the tests treat null as
     * meaning the room does not exist.
     */
    private static Object stored(String name) {
        return room(name).get().getResult().getValue();
    }

    /**
     * Returns the set of top-level keys under the root, so a test can prove that no room other
     * than the expected ones was written; the cast needs the root to hold children.
     */
    private static Object rooms() {
        return ((Map<?, ?>) FirebaseDatabase.getInstance().getReference().get().getResult().getValue()).keySet();
    }

    /**
     * Each click is followed by idling, so the handler's posted work and any database callbacks
     * are applied before the next assertion.
     */
    private void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Setting the text fires the field's text watchers, and idling then brings the error shown on
     * the layout up to date.
     */
    private void type(com.google.android.material.textfield.TextInputLayout field, String text) {
        EditText edit = field.getEditText();
        edit.setText(text);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void createdRoomHoldsTheHostAndStartsWithASecondPlayer() {
        // The test creates a room with one layout option and the 50 limit, then checks the stored
        // GameModel: mode CREATED, the host alone in both player maps with 0, and the version,
        // background and limit the test expects.
        assertEquals("Ana's room", sheet.binding.roomNameInputLayout.getEditText().getText().toString());
        click(sheet.binding.cardsOnTable);
        click(sheet.binding.option50Button);
        click(sheet.binding.crearButton);

        GameModel game = room("Ana's room").get().getResult().getValue(GameModel.class);
        assertEquals(GameMode.CREATED, game.getGameMode());
        assertEquals("Ana", game.getHost());
        assertEquals(Collections.singletonMap("Ana", 0), game.getPlayersLead());
        assertEquals(Collections.singletonMap("Ana", 0), game.getPlayersPic());
        assertEquals(5110, game.getGameVersion());
        assertEquals(3, game.getBackgroundImage());
        assertEquals(50, game.getLimit());
        // The question is a format string in which %1$s marks the blank, so it must contain that
        // placeholder.
        assertTrue(game.getQuestion(), game.getQuestion().contains("%1$s"));
        assertEquals(View.VISIBLE, sheet.binding.lCreated.getVisibility());
        // The info text begins with the player count, which is 1 while only the host is in the
        // room.
        assertTrue(sheet.binding.roomInfoText.getText().toString().startsWith("1 "));

        // A second player joins through the database: the host may start.
        room("Ana's room/playersLead/Bo").setValue(0);
        room("Ana's room/playersPic/Bo").setValue(2);
        // Idling delivers both writes to the sheet's room listener before the count and the button
        // text are read.
        ShadowLooper.idleMainLooper();
        assertTrue(sheet.binding.roomInfoText.getText().toString().startsWith("2 "));
        assertEquals(activity.getString(R.string.iniciarPartida), sheet.binding.crearButton.getText().toString());
        // The second press on the same button now starts the game instead of creating a room.
        click(sheet.binding.crearButton);

        // The room is read as a raw map here, with gameMode stored as the string STARTED.
        assertEquals("STARTED", ((Map<?, ?>) stored("Ana's room")).get("gameMode"));
        SharedPrefs prefs = new SharedPrefs(activity);
        // Starting also stores the screen mode and room name in preferences, launches GameActivity
        // and closes the sheet.
        assertEquals("HOST", prefs.getString("screenMode"));
        assertEquals("Ana's room", prefs.getString("room"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("OnlineHost"));
        // Unlike cancelling, starting leaves the room in the database.
        assertNotNull("the started room is kept", stored("Ana's room"));
    }

    @Test
    public void roomNameAndPasswordAreCheckedBeforeCreating() {
        // A room already exists under this name, so the name check can report it as taken.
        room("Taken").setValue("x");
        // A name containing a dot shows the characters error while typing, before any click.
        type(sheet.binding.roomNameInputLayout, "a.b");
        assertEquals(activity.getString(R.string.error_room_name_chars), sheet.binding.roomNameInputLayout.getError());
        // Create with an invalid name writes nothing; the rooms() check further down proves no
        // room was added.
        click(sheet.binding.crearButton);
        type(sheet.binding.roomNameInputLayout, "Taken");
        assertEquals(activity.getString(R.string.error_room_name_taken), sheet.binding.roomNameInputLayout.getError());
        click(sheet.binding.crearButton);
        // Only the existing room is under the root and its value is unchanged, so neither rejected
        // click wrote anything.
        assertEquals(Collections.singleton("Taken"), rooms());
        assertEquals("x", stored("Taken"));
        type(sheet.binding.roomNameInputLayout, "Free");
        assertNull(sheet.binding.roomNameInputLayout.getError());

        // The password field stays disabled until the switch is turned on.
        assertFalse(sheet.binding.claveInput.isEnabled());
        click(sheet.binding.passwordSwitch);
        assertTrue(sheet.binding.claveInput.isEnabled());
        // With the switch on and the password empty, create shows an error and writes no room.
        click(sheet.binding.crearButton);
        assertEquals(activity.getString(2131820838), sheet.binding.claveInput.getError());
        assertNull(stored("Free"));
        type(sheet.binding.claveInput, "abc");
        // Three characters give a different error from the empty case.
        assertEquals(activity.getString(2131820839), sheet.binding.claveInput.getError());
        type(sheet.binding.claveInput, "abcdefghijklmnopqrstu");
        // Twenty-one characters exceed the limit of 20 that is passed as the argument of the error
        // string.
        assertEquals(activity.getString(2131820663, 20), sheet.binding.claveInput.getError());
        click(sheet.binding.crearButton);
        assertNull(stored("Free"));
        type(sheet.binding.claveInput, "secret");
        click(sheet.binding.crearButton);
        // A six-character password passes the checks and is stored in the room under "password".
        assertEquals("secret", ((Map<?, ?>) stored("Free")).get("password"));
    }

    @Test
    public void shareSendsTheLinkAndCancelOrClosingDeletesTheRoom() {
        // The first press creates the room; with only the host present, the second press shares
        // the room.
        click(sheet.binding.crearButton);
        click(sheet.binding.crearButton);
        // The share goes through a chooser, and the send intent wrapped inside it carries the
        // text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The link ends with the room name form-encoded: the apostrophe becomes %27 and the space
        // becomes +.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/wcg/Ana%27s+room"));

        // Cancelling deletes the room and returns the sheet to its creating layout and its create
        // label.
        click(sheet.binding.cancelarSalaButton);
        assertNull(stored("Ana's room"));
        assertEquals(View.VISIBLE, sheet.binding.lCreating.getVisibility());
        assertEquals(activity.getString(R.string.btn_create_room), sheet.binding.crearButton.getText().toString());

        click(sheet.binding.crearButton);
        assertNotNull(stored("Ana's room"));
        // Cancelling the dialog itself, rather than pressing the cancel button, also deletes the
        // created room once the looper has run.
        sheet.requireDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertNull(stored("Ana's room"));
    }
}
