/*
 * Starts MainActivity and checks its buttons and how it handles the stored player name. start()
 * sets the activity up and runs the main looper, so posted work such as opening the Profile sheet
 * has happened before assertions. On a first start a generated name is stored and shown, both the
 * base and community deck switches are on, and the Profile fragment is open. A later start keeps
 * the stored name after removing some characters and opens no sheet.
 */
package com.ralrazo.cardsgame.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ralrazo.cardsgame.R;

import app.game.SharedPrefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void startsAndShowsItsButtons() {
        MainActivity activity = start();
        int[] buttons = {R.id.hostButton, R.id.joinButton, R.id.soloButton, R.id.profileButton,
                R.id.ownQuestsButton, R.id.storeButton, R.id.musicButton};
        // Each button must be visible and have a click listener; the resource entry name is the
        // failure message, so a failure names the button.
        for (int id : buttons) {
            View button = activity.findViewById(id);
            assertEquals(View.VISIBLE, button.getVisibility());
            assertTrue(activity.getResources().getResourceEntryName(id), button.hasOnClickListeners());
        }
    }

    @Test
    public void firstStartStoresADefaultNameAndOpensTheProfile() {
        MainActivity activity = start();
        SharedPrefs prefs = new SharedPrefs(activity);
        String name = prefs.getString("PlayerName");
        assertTrue(name, name.startsWith(activity.getString(2131820883)));
        assertEquals(name, ((TextView) activity.findViewById(R.id.playerNameText)).getText().toString());
        assertTrue(prefs.getBoolean("base_cards") && prefs.getBoolean("community_cards"));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("Profile"));
    }

    @Test
    public void laterStartKeepsTheStoredNameSanitizedAndOpensNoSheet() {
        // Written before the activity starts, so it finds a stored name and takes the later-start
        // path.
        new SharedPrefs(ApplicationProvider.getApplicationContext()).putString("PlayerName", "Ana.[Bo]#");
        MainActivity activity = start();
        // From "Ana.[Bo]#" the dot, brackets and hash are removed, giving "AnaBo", and the cleaned
        // name is written back to prefs as well as shown.
        assertEquals("AnaBo", new SharedPrefs(activity).getString("PlayerName"));
        assertEquals("AnaBo", ((TextView) activity.findViewById(R.id.playerNameText)).getText().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("Profile"));
    }
}
