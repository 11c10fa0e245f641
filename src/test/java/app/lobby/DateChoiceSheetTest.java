/*
 * A Robolectric test of the info sheet. It stores a name, starts the main screen and opens the
 * sheet tagged Fragment from the news card. It clicks each of the four cards twice and checks the
 * texts after each click, then checks the dated button's label against a date formatted for
 * Locale.US. Last, it checks that clicking that button removes the sheet.
 */
package app.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.GregorianCalendar;
import java.util.Locale;
import androidx.test.core.app.ApplicationProvider;

import com.ralrazo.cardsgame.R;
import com.ralrazo.cardsgame.ui.activities.MainActivity;

import app.game.SharedPrefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The info sheet (job A8): the main screen's news card opens it; each card shows and hides its own text. */
@RunWith(RobolectricTestRunner.class)
public class DateChoiceSheetTest {
    @Test
    public void eachCardTogglesItsOwnTextAndTheDatedButtonCloses() {
        new SharedPrefs(ApplicationProvider.getApplicationContext()).putString("PlayerName", "Ana");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.newsCard).performClick();
        ShadowLooper.idleMainLooper();
        DateChoiceSheet sheet = (DateChoiceSheet) activity.getSupportFragmentManager().findFragmentByTag("Fragment");
        View root = sheet.requireView();

        // Each pair holds a card's id and its text's id.
        int[][] cardText = {{R.id.item1, R.id.text1}, {R.id.item2, R.id.text2}, {R.id.item3, R.id.text3},
                {R.id.item4, R.id.text4}};
        for (int[] pair : cardText) {
            root.findViewById(pair[0]).performClick();
            for (int[] other : cardText) {
                // Arrays are compared by reference, so only the pair just clicked expects VISIBLE
                // and the other three texts must be GONE.
                int shown = other == pair ? View.VISIBLE : View.GONE;
                assertEquals(shown, root.findViewById(other[1]).getVisibility());
            }
            // A second click hides the text again, so each pass starts with every text hidden.
            root.findViewById(pair[0]).performClick();
            assertEquals(View.GONE, root.findViewById(pair[1]).getVisibility());
        }
        ShadowLooper.idleMainLooper();

        // The fixed date (14/02/2024) lies more than three days back: the "new since" label.
        String date = DateFormat.getDateInstance(DateFormat.SHORT, Locale.US).format(new GregorianCalendar(2024, 1, 14).getTime());
        assertEquals(activity.getString(R.string.info_button_since, date),
                ((TextView) root.findViewById(R.id.option)).getText().toString());

        root.findViewById(R.id.option).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("Fragment"));
    }
}
