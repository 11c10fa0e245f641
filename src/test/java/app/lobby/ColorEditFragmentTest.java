/*
 * Robolectric tests for the card editor. Setup opens the main screen, then the own-cards sheet,
 * then the editor from that sheet. Each test types text, presses save and checks the input's
 * error, the Black and White lists in SharedPrefs, and the fake database paths perguntas and
 * respostas. The fake database, the purchase store and the zzce UNLOCKED and STEPS collections
 * keep state between tests, so all are cleared first. own_quest is marked owned before the
 * activity starts.
 */
package app.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.TestPurchases;
import com.google.android.gms.internal.games_v2.zzce;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.ralrazo.cardsgame.R;
import com.ralrazo.cardsgame.ui.activities.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.game.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Card editor, opened with the own-cards sheet's new-card button; sharing to the database (D2). */
@RunWith(RobolectricTestRunner.class)
public class ColorEditFragmentTest {
    /**
     * View ids looked up in the editor's root view by number.
     */
    private static final int QUESTION = 2131296368, SHARE = 2131296422, SAVE = 2131296759, INPUT = 2131296872,
            ANSWER = 2131296928;
    private SharedPrefs prefs;
    private MainActivity activity;
    private View editor;
    private TextInputLayout input;

    @Before
    public void openEditor() {
        FirebaseDatabase.getInstance().clear();
        TestPurchases.clear();
        zzce.UNLOCKED.clear();
        zzce.STEPS.clear();
        TestPurchases.add("own_quest");
        prefs = new SharedPrefs(ApplicationProvider.getApplicationContext());
        prefs.putString("PlayerName", "Ana");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        FragmentManager fm = activity.getSupportFragmentManager();
        // Each click adds a fragment only after an idle: first the sheet tagged Manage, then, from
        // its button, the editor tagged Quest.
        activity.findViewById(R.id.ownQuestsButton).performClick();
        ShadowLooper.idleMainLooper();
        fm.findFragmentByTag("Manage").requireView().findViewById(R.id.list_sign_in_google).performClick();
        ShadowLooper.idleMainLooper();
        editor = fm.findFragmentByTag("Quest").requireView();
        input = editor.findViewById(INPUT);
    }

    /**
     * Returns the input's error text after the save, or null when the save passed every check.
     */
    private String save(String text) {
        input.getEditText().setText(text);
        editor.findViewById(SAVE).performClick();
        ShadowLooper.idleMainLooper();
        return input.getError() == null ? null : input.getError().toString();
    }

    private static List<Object> shared(String path) {
        // Reads the fake database path synchronously and collects its children's values in order;
        // the list is empty when nothing was pushed there.
        DataSnapshot node = FirebaseDatabase.getInstance().getReference(path).get().getResult();
        List<Object> values = new ArrayList<>();
        for (DataSnapshot child : node.getChildren()) values.add(child.getValue());
        return values;
    }

    @Test
    public void questionRulesHoldUntilAValidTextIsSaved() {
        // The editor starts in question mode, with the question hint and a 50-character counter.
        assertEquals(activity.getString(2131820673), input.getHint().toString());
        assertEquals(50, input.getCounterMaxLength());
        assertEquals(activity.getString(2131820665), save("no blank here"));
        // Each new text clears the last error, so every rule is checked afresh.
        assertEquals(activity.getString(2131820586), save("two __ blanks"));
        // One blank is not enough on its own: this text still gets an error, nothing is stored and
        // the editor stays open.
        assertEquals(activity.getString(2131820664), save(" ab _ "));
        assertEquals(Collections.emptyList(), prefs.getList("Black"));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("Quest"));

        // The text is trimmed and capitalised, and its _ becomes %1$s, the placeholder
        // String.format fills in.
        assertNull(save("  why _? "));
        assertEquals(Collections.singletonList("Why %1$s?"), prefs.getList("Black"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("Quest"));
        // Sharing is off by default, so nothing is pushed to the database.
        assertEquals(Collections.emptyList(), shared("perguntas"));
        // The first saved question adds one string resource to zzce.UNLOCKED and sets the count
        // under another string resource to 1.
        assertTrue(zzce.UNLOCKED.contains(activity.getString(2131820575)));
        assertEquals(Integer.valueOf(1), zzce.STEPS.get(activity.getString(2131820581)));
    }

    @Test
    public void sharedQuestionIsPushedWithItsBlank() {
        ((MaterialSwitch) editor.findViewById(SHARE)).setChecked(true);
        assertNull(save("what _ did"));
        assertEquals(Collections.singletonList("What %1$s did"), prefs.getList("Black"));
        // The shared copy keeps _ while the local copy holds the placeholder, and the answers path
        // stays empty.
        assertEquals(Collections.singletonList("What _ did"), shared("perguntas"));
        assertEquals(Collections.emptyList(), shared("respostas"));
    }

    @Test
    public void answerIsTrimmedBeforeItsLengthCheckAndSharedToRespostas() {
        // Answer mode swaps the hint and lowers the counter to 20 characters.
        editor.findViewById(ANSWER).performClick();
        assertEquals(activity.getString(2131820668), input.getHint().toString());
        assertEquals(20, input.getCounterMaxLength());
        // Empty text and " a" get different errors; " a" trims to a single character, so the
        // length check runs on the trimmed text.
        assertEquals(activity.getString(2131820670), save(""));
        assertEquals(activity.getString(2131820669), save(" a"));
        assertEquals(Collections.emptyList(), prefs.getList("White"));

        ((MaterialSwitch) editor.findViewById(SHARE)).setChecked(true);
        // " cat " is trimmed and capitalised before it is stored locally and pushed to respostas.
        assertNull(save(" cat "));
        assertEquals(Collections.singletonList("Cat"), prefs.getList("White"));
        assertEquals(Collections.emptyList(), prefs.getList("Black"));
        assertEquals(Collections.singletonList("Cat"), shared("respostas"));
        assertEquals(Collections.emptyList(), shared("perguntas"));
        // Saving an answer adds nothing to zzce.UNLOCKED.
        assertFalse(zzce.UNLOCKED.contains(activity.getString(2131820575)));
    }
}
