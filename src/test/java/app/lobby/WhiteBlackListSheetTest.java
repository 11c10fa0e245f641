/*
 * Tests the own-cards sheet tagged "Manage". It opens from the own-quests button only when the
 * own_quest purchase is held; without the purchase, the Store sheet opens instead. Cards live in
 * preferences as lists under "Black" for questions and "White" for answers, and questions are
 * stored with %1$s as the blank but shown with an underscore. The tests add, edit, copy and delete
 * cards through the sheet and the "Quest" editor sheet, then check both the stored lists and the
 * counts and rows on screen.
 */
package app.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.TestPurchases;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.database.FirebaseDatabase;
import com.ralrazo.cardsgame.R;
import com.ralrazo.cardsgame.ui.activities.MainActivity;

import java.util.Arrays;
import java.util.Collections;

import app.game.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Own cards list ("Manage"), opened from the main screen's own-quests button. */
@RunWith(RobolectricTestRunner.class)
public class WhiteBlackListSheetTest {
    /**
     * Reads the stored card lists directly, to confirm what the sheet wrote.
     */
    private SharedPrefs prefs;
    /**
     * Set by launchAndPressOwnQuests; sheet() and the editor lookups fail if they run before it.
     */
    private FragmentManager fm;

    @Before
    public void reset() {
        FirebaseDatabase.getInstance().clear();
        TestPurchases.clear();
        prefs = new SharedPrefs(ApplicationProvider.getApplicationContext());
        prefs.putString("PlayerName", "Ana");
    }

    private MainActivity launchAndPressOwnQuests() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        fm = activity.getSupportFragmentManager();
        activity.findViewById(R.id.ownQuestsButton).performClick();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private View sheet() {
        // Throws if no fragment tagged "Manage" is showing.
        return fm.findFragmentByTag("Manage").requireView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Recycler rows exist only after a layout pass, so the helper measures the recycler and lays
     * it out at a fixed 1080 by 1920 before taking the child at the position.
     */
    private static View row(View root, int recyclerId, int position) {
        RecyclerView recycler = root.findViewById(recyclerId);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        return recycler.getChildAt(position);
    }

    private void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void savedQuestionIsListedAndDeletingItRemovesIt() {
        TestPurchases.add("own_quest");
        launchAndPressOwnQuests();
        View root = sheet();
        // With no stored questions, both counts read 0 and the nickname and permissions views are
        // shown.
        assertEquals("Question cards: 0", text(root, R.id.btn_cancel_dialog));
        assertEquals("Answer cards: 0", text(root, R.id.title));
        assertEquals(View.VISIBLE, root.findViewById(R.id.nickname).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.permissions).getVisibility());

        // This button opens the "Quest" editor sheet for a new question.
        click(root.findViewById(R.id.list_sign_in_google));
        View editor = fm.findFragmentByTag("Quest").requireView();
        ((TextInputLayout) editor.findViewById(2131296872)).getEditText().setText("why _ is funny");
        // Saving closes the editor.
        click(editor.findViewById(2131296759));

        assertNull(fm.findFragmentByTag("Quest"));
        // The typed underscore is stored as %1$s, and the first letter is capitalised.
        assertEquals(Collections.singletonList("Why %1$s is funny"), prefs.getList("Black"));
        root = sheet();
        assertEquals("Question cards: 1", text(root, R.id.btn_cancel_dialog));
        // Once a question is stored the nickname view hides, and it returns when the list is empty
        // again.
        assertEquals(View.GONE, root.findViewById(R.id.nickname).getVisibility());
        View row = row(root, R.id.recycler_black, 0);
        assertEquals("Why _ is funny", text(row, R.id.palavras));

        click(row.findViewById(R.id.button_limpar));
        assertEquals(Collections.emptyList(), prefs.getList("Black"));
        assertEquals("Question cards: 0", text(root, R.id.btn_cancel_dialog));
        assertEquals(View.VISIBLE, root.findViewById(R.id.nickname).getVisibility());
    }

    @Test
    public void withoutOwnQuestTheStoreOpensInstead() {
        launchAndPressOwnQuests();
        // Without the purchase, the Manage sheet never opens and the Store sheet is shown instead.
        assertNull(fm.findFragmentByTag("Manage"));
        assertNotNull(fm.findFragmentByTag("Store"));
    }

    @Test
    public void deleteTakesTheRowPressedEditReplacesTheCardAndLongPressCopiesIt() {
        TestPurchases.add("own_quest");
        // Two questions and one answer are stored before launch, so the sheet loads them when it
        // starts.
        prefs.putList("Black", Arrays.asList("One %1$s here", "Two %1$s there"));
        prefs.putList("White", Collections.singletonList("Dog"));
        MainActivity activity = launchAndPressOwnQuests();
        View root = sheet();
        assertEquals("Question cards: 2", text(root, R.id.btn_cancel_dialog));
        assertEquals("Answer cards: 1", text(root, R.id.title));
        assertEquals("Dog", text(row(root, R.id.recycler_white, 0), R.id.palavras));

        View first = row(root, R.id.recycler_black, 0);
        // A long press on the card text copies it in display form, with the underscore.
        first.findViewById(R.id.palavras).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("One _ here", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Deleting the first row removes exactly that entry and leaves the second.
        click(first.findViewById(R.id.button_limpar));
        assertEquals(Collections.singletonList("Two %1$s there"), prefs.getList("Black"));
        assertEquals("Question cards: 1", text(root, R.id.btn_cancel_dialog));

        // After the delete, the remaining question sits at position 0, and its edit button opens
        // the editor filled with the display form.
        click(row(root, R.id.recycler_black, 0).findViewById(R.id.button_remover));
        TextInputLayout input = fm.findFragmentByTag("Quest").requireView().findViewById(2131296872);
        assertEquals("Two _ there", input.getEditText().getText().toString());
        input.getEditText().setText("two _ edited");
        click(fm.findFragmentByTag("Quest").requireView().findViewById(2131296759));

        // Saving replaces the card in place rather than adding a new one, and the answer list
        // stays unchanged.
        assertEquals(Collections.singletonList("Two %1$s edited"), prefs.getList("Black"));
        assertEquals(Collections.singletonList("Dog"), prefs.getList("White"));
        // A fresh sheet lookup and layout pass show the edited text.
        assertEquals("Two _ edited", text(row(sheet(), R.id.recycler_black, 0), R.id.palavras));
    }
}
