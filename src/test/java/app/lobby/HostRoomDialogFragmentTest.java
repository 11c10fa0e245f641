/*
 * Robolectric tests of the join sheet, reached through the main screen's join button or through a
 * room link in the launch intent. Rooms are written as GameModel values straight into the fake
 * database. Tests then check the sheet's adapters, its list rows and each room's stored
 * playersLead map. They cover joining, filtering, password and version refusals, leaving, and
 * following the host into the game. awaitSheet polls for the sheet and lays the dialog out so the
 * lists create rows; row only finds rows after that layout.
 */
package app.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.ralrazo.cardsgame.R;
import com.ralrazo.cardsgame.models.GameModel;
import com.ralrazo.cardsgame.ui.activities.GameActivity;
import com.ralrazo.cardsgame.ui.activities.MainActivity;

import java.util.Map;

import app.game.SharedPrefs;
import enums.GameMode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The join button (or a room link) opens the join sheet, which lists the rooms and joins one. */
@RunWith(RobolectricTestRunner.class)
public class HostRoomDialogFragmentTest {
    /**
     * Set by openByButton or by the link test; awaitSheet reads it.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        FirebaseDatabase.getInstance().clear();
        new SharedPrefs(ApplicationProvider.getApplicationContext()).putString("PlayerName", "Ana");
    }

    private static DatabaseReference room(String name) {
        // Rooms sit directly under the database root, keyed by their name.
        return FirebaseDatabase.getInstance().getReference().child(name);
    }

    private static void putRoom(String name, GameMode mode, int version, String password) {
        // Every room is owned by Bo, with Bo's score 0 and picture 1; only name, mode, version and
        // password vary between tests.
        GameModel game = new GameModel();
        game.setRoom(name);
        game.setHost("Bo");
        game.setGameMode(mode);
        game.setGameVersion(version);
        game.setPassword(password);
        game.getPlayersLead().put("Bo", 0);
        game.getPlayersPic().put("Bo", 1);
        room(name).setValue(game);
    }

    private static Map<?, ?> players(String name) {
        // Read synchronously; the database returns whole numbers as Long, hence the 0L in the
        // checks.
        return (Map<?, ?>) room(name + "/playersLead").get().getResult().getValue();
    }

    private HostRoomDialogFragment awaitSheet() {
        HostRoomDialogFragment sheet = null;
        // Through the button the sheet comes after an update check on an IO thread: wait, bounded.
        long end = System.currentTimeMillis() + 5000;
        while (sheet == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            sheet = (HostRoomDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("OnlineClient");
            // Yielding gives the background thread a turn between idles; after five seconds
            // without the sheet, the assertNotNull below fails.
            Thread.yield();
        }
        assertNotNull(sheet);
        // One more idle lets the new sheet finish the work it posted.
        ShadowLooper.idleMainLooper();
        // Lay the sheet out so that the lists bind their rows.
        View root = sheet.requireDialog().getWindow().getDecorView();
        // A fixed width and a tall upper bound give the RecyclerViews room to bind their rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, 4000);
        return sheet;
    }

    private HostRoomDialogFragment openByButton() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.joinButton).performClick();
        return awaitSheet();
    }

    private static View row(HostRoomDialogFragment sheet, String name) {
        // Only rows already laid out in the created-rooms list are searched, matched by room name;
        // a missing row throws.
        RecyclerView list = sheet.binding.recyclerSalasCreated;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.sala)).getText().toString().equals(name)) return row;
        }
        throw new AssertionError("no row " + name);
    }

    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void joinerSeesTheRoomJoinsAndFollowsTheHostsStart() {
        putRoom("Bo room", GameMode.CREATED, 5110, "");
        putRoom("Cy room", GameMode.STARTED, 5110, "");
        putRoom("Old room", GameMode.ENDED, 5110, "");
        HostRoomDialogFragment sheet = openByButton();
        // Only the CREATED and STARTED rooms are listed, one in each adapter; the ENDED room is in
        // neither.
        assertEquals(1, sheet.cAdapter.getItemCount());
        assertEquals(1, sheet.sAdapter.getItemCount());
        // The two button labels carry those counts.
        assertEquals(activity.getString(R.string.spectator_join_game, 1), sheet.binding.createdButton.getText().toString());
        assertEquals(activity.getString(R.string.player_join_game, 1), sheet.binding.startedButton.getText().toString());

        // A room without a password is joined on one tap: the player's score 0 is written and the
        // connected view replaces the room list.
        click(row(sheet, "Bo room").findViewById(R.id.layout));
        assertEquals(0L, players("Bo room").get("Ana"));
        assertEquals(View.VISIBLE, sheet.binding.conectedLConatiner.getVisibility());
        assertEquals(View.GONE, sheet.binding.salasLContainer.getVisibility());

        // The host starts: the joiner follows into the game as a client.
        room("Bo room/gameMode").setValue("STARTED");
        // The joiner's listener stores the screen mode and room, starts GameActivity and closes
        // the sheet.
        ShadowLooper.idleMainLooper();
        SharedPrefs prefs = new SharedPrefs(activity);
        assertEquals("CLIENT", prefs.getString("screenMode"));
        assertEquals("Bo room", prefs.getString("room"));
        assertEquals(GameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("OnlineClient"));
    }

    @Test
    public void listFoldsFiltersAndRefusesWrongPasswordsAndVersions() {
        HostRoomDialogFragment sheet = openByButton();
        // With no rooms the empty text shows.
        assertEquals(View.VISIBLE, sheet.binding.textEmpty.getVisibility());
        putRoom("Bo room", GameMode.CREATED, 5110, "secret");
        putRoom("Old room", GameMode.CREATED, 4000, "");
        ShadowLooper.idleMainLooper();
        // The rooms written after opening reach the open sheet through its listener; awaitSheet
        // runs again to lay the new rows out.
        sheet = awaitSheet();
        assertEquals(View.GONE, sheet.binding.textEmpty.getVisibility());
        assertEquals(2, sheet.cAdapter.getItemCount());
        // With no started rooms, the started button is hidden.
        assertEquals(View.GONE, sheet.binding.startedButton.getVisibility());

        // The created button folds its list on the first click and unfolds it on the second.
        click(sheet.binding.createdButton);
        assertEquals(View.GONE, sheet.binding.recyclerSalasCreated.getVisibility());
        click(sheet.binding.createdButton);
        assertEquals(View.VISIBLE, sheet.binding.recyclerSalasCreated.getVisibility());

        // "OLD" matches "Old room", so the search ignores case; the filtered result is held in a
        // third adapter.
        sheet.binding.searchView.getEditText().setText("OLD");
        assertEquals(1, sheet.adapter.getItemCount());
        assertEquals("Old room", sheet.adapter.games.get(0).getRoom());

        // Version 4000 differs from the 5110 that joins elsewhere, so the join is refused with a
        // toast and nothing is written.
        click(row(sheet, "Old room").findViewById(R.id.layout));
        assertEquals(activity.getString(R.string.error_game_version), ShadowToast.getTextOfLatestToast());
        assertNull(players("Old room").get("Ana"));

        View bo = row(sheet, "Bo room");
        // Tapping a room with a password opens its password field instead of joining.
        click(bo.findViewById(R.id.layout));
        assertEquals(View.VISIBLE, bo.findViewById(R.id.layout_senha).getVisibility());
        TextInputLayout password = bo.findViewById(R.id.senha);
        password.getEditText().setText("nope");
        click(bo.findViewById(R.id.button_participar));
        // A wrong password sets the field's error and writes nothing; the right one joins with
        // score 0.
        assertEquals(activity.getString(R.string.error_password_wrong), password.getError());
        assertNull(players("Bo room").get("Ana"));
        password.getEditText().setText("secret");
        click(bo.findViewById(R.id.button_participar));
        assertEquals(0L, players("Bo room").get("Ana"));
    }

    @Test
    public void closingTheSheetRemovesThePlayerAndItsListener() {
        putRoom("Bo room", GameMode.CREATED, 5110, "");
        HostRoomDialogFragment sheet = openByButton();
        click(row(sheet, "Bo room").findViewById(R.id.layout));
        assertEquals(0L, players("Bo room").get("Ana"));
        // Cancelling the dialog deletes only this player's entry, and the host's entry stays.
        sheet.requireDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertNull(players("Bo room").get("Ana"));
        assertEquals(0L, players("Bo room").get("Bo"));
        // A sheet still listening would now show its empty text.
        room("Bo room").removeValue();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, sheet.binding.textEmpty.getVisibility());
    }

    @Test
    public void roomLinkJoinsItsRoomOrSaysTheCodeIsInvalid() {
        putRoom("Bo room", GameMode.CREATED, 5110, "");
        // The link's last path segment names the room, with %20 read as a space; the sheet opens
        // and joins without any click.
        activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://cardgame.example/wcg/Bo%20room"))).setup().get();
        awaitSheet();
        assertEquals(0L, players("Bo room").get("Ana"));
        // The link is cleared from the intent once it has been handled.
        assertNull(activity.getIntent().getData());

        activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://cardgame.example/wcg/Nope"))).setup().get();
        HostRoomDialogFragment sheet = awaitSheet();
        // For an unknown room the sheet still opens, with a snackbar in its window showing the
        // invalid-code text.
        View text = sheet.requireDialog().getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.invalid_code), ((TextView) text).getText().toString());
    }
}
