/*
 * Robolectric tests that start the main screen, open the profile sheet through its button and
 * drive the sheet's views. Each test then reads back what was written through SharedPrefs and what
 * the main screen shows. Setup empties the fake database and purchase store, which keep state
 * between tests, and seeds a name and two deck flags so every case starts alike. openProfile must
 * run before avatarRes or any check on the main screen, since both read the activity it sets.
 */
package app.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.TestPurchases;
import com.google.firebase.database.FirebaseDatabase;
import com.ralrazo.cardsgame.R;
import com.ralrazo.cardsgame.ui.activities.MainActivity;

import app.databinding.CardsSettingsBinding;
import app.game.SharedPrefs;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Job A11: the profile sheet opened from the main screen's profile button. */
@RunWith(RobolectricTestRunner.class)
public class CardsSettingsFragmentTest {
    /**
     * Set only by openProfile; avatarRes and the main-screen text checks read it.
     */
    private MainActivity activity;
    private SharedPrefs prefs;

    @Before
    public void reset() {
        FirebaseDatabase.getInstance().clear();
        TestPurchases.clear();
        prefs = new SharedPrefs(ApplicationProvider.getApplicationContext());
        // A stored name: not a first run, so no sheet opens by itself.
        prefs.putString("PlayerName", "Ana");
        // Base and community decks start switched on, so every case below begins with those two
        // decks enabled.
        prefs.putBoolean("base_cards", true);
        prefs.putBoolean("community_cards", true);
    }

    /** Starts the main screen, clicks the profile button and returns the sheet's views. */
    private CardsSettingsBinding openProfile() {
        // setup() takes the activity through create, start and resume; the idle runs its posted
        // work before the button is clicked.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.profileButton).performClick();
        ShadowLooper.idleMainLooper();
        // The sheet is looked up by the tag Profile and its binding field read directly; with no
        // such fragment this line throws instead of returning.
        return ((CardsSettingsFragment) activity.getSupportFragmentManager().findFragmentByTag("Profile")).binding;
    }

    private int avatarRes() {
        // Robolectric's shadow reports which resource id built the view's current drawable, so the
        // tests compare resource ids rather than pixels.
        return shadowOf(((ImageView) activity.findViewById(2131296566)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pickingAnAvatarRenamingAndSwitchingADeckOffAreStoredAndShown() {
        CardsSettingsBinding sheet = openProfile();
        // With no PlayerPicture stored yet, the sheet shows the stored name and checks the first
        // card.
        assertEquals("Ana", sheet.playerNameLayout.getEditText().getText().toString());
        assertTrue(sheet.pictureCardOne.isChecked());
        assertEquals(2131230990, avatarRes());

        sheet.pictureCardTwo.performClick();
        sheet.communityCardsSwitch.performClick();
        sheet.playerNameLayout.getEditText().setText("Bea");

        // The second card stores index 1, so the cards count from 0; the default -1 makes a
        // missing value fail rather than pass.
        assertEquals(1, prefs.preferences.getInt("PlayerPicture", -1));
        assertTrue(sheet.pictureCardTwo.isChecked() && !sheet.pictureCardOne.isChecked());
        assertEquals(2131230991, avatarRes());
        assertFalse(prefs.getBoolean("community_cards"));
        // The name is stored as the text changes, with no save step, and the main screen's text
        // view updates at once.
        assertEquals("Bea", prefs.getString("PlayerName"));
        assertEquals("Bea", ((TextView) activity.findViewById(2131296541)).getText().toString());
    }

    @Test
    public void storedValuesOutsideTheRulesNeitherBreakTheSheetNorGetStored() {
        // Writing 7 through the raw preferences puts a value outside the cards' range where the
        // sheet must read it.
        prefs.preferences.edit().putInt("PlayerPicture", 7).apply();
        CardsSettingsBinding sheet = openProfile();
        // Outside 0-3: the third card, the picture the main screen shows for such values.
        assertTrue(sheet.pictureCardThree.isChecked());
        assertEquals(2131230899, avatarRes());

        // Text made only of spaces, a dot, a hash and brackets is refused: the stored name and the
        // main screen both keep Ana.
        sheet.playerNameLayout.getEditText().setText(" .#[] ");
        assertEquals("Ana", prefs.getString("PlayerName"));
        assertEquals("Ana", ((TextView) activity.findViewById(2131296541)).getText().toString());
    }

    @Test
    public void familyDeckWithoutThePackOpensTheStoreWithTheMessage() {
        CardsSettingsBinding sheet = openProfile();
        // Without the family pack the base switch cannot be changed.
        assertFalse(sheet.baseCardsSwitch.isEnabled());

        // Clicking the family switch without its pack leaves the flag off, replaces the profile
        // sheet with the store sheet and shows a toast.
        sheet.familyCardsSwitch.performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(prefs.getBoolean("family_cards"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("Profile"));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("Store"));
        assertEquals(activity.getString(2131820685), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withTheFamilyPackBaseAndFamilyDecksKeepOneOn() {
        // Owning the family pack comes from this stored flag, so here the family switch can be
        // turned on.
        prefs.putBoolean("family_pack", true);
        CardsSettingsBinding sheet = openProfile();

        // Turning base off turns family on and stores both, so one of the two decks stays on.
        sheet.baseCardsSwitch.performClick();
        assertFalse(prefs.getBoolean("base_cards"));
        assertTrue(sheet.familyCardsSwitch.isChecked());
        assertTrue(prefs.getBoolean("family_cards"));

        // The reverse also holds, and the sheet stays open through both switches.
        sheet.familyCardsSwitch.performClick();
        assertFalse(prefs.getBoolean("family_cards"));
        assertTrue(sheet.baseCardsSwitch.isChecked());
        assertTrue(prefs.getBoolean("base_cards"));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("Profile"));
    }

    @Test
    public void paidDeckSwitchesAreEnabledOnlyWhenOwned() {
        // The purchase fake reports xmas_pack as owned, while creation_cards is stored on although
        // its pack is not owned.
        TestPurchases.add("xmas_pack");
        prefs.putBoolean("creation_cards", true);
        CardsSettingsBinding sheet = openProfile();
        // A further idle runs work the sheet posted after opening, before the switches are read.
        ShadowLooper.idleMainLooper();

        assertTrue(sheet.extraOptionSwitch.isEnabled());
        // The switch for the deck that is not owned is disabled and shown off, even though its
        // stored flag is true.
        assertFalse(sheet.optionSwitch.isEnabled());
        assertFalse(sheet.optionSwitch.isChecked());

        sheet.extraOptionSwitch.performClick();
        assertTrue(prefs.getBoolean("xmas_cards"));
    }

    @Test
    public void gamesButtonsOpenThePlayGamesScreens() {
        CardsSettingsBinding sheet = openProfile();
        // getNextStartedActivity takes started intents one at a time, so each check sees only the
        // intent of the button just clicked.
        sheet.firstMenuButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", shadowOf(activity).getNextStartedActivity().getAction());
        sheet.secondMenuButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", shadowOf(activity).getNextStartedActivity().getAction());
    }
}
