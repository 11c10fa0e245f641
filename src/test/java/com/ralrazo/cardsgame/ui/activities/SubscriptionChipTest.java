/*
 * Robolectric test of MainActivity's subscription chip. Each run starts a fresh activity against
 * cleared database and purchase fakes and lets its startup work run for two seconds. It then
 * checks that without a purchase the chip stays hidden, and that a full_subs purchase shows the
 * chip, stores family_pack as true, shows the store button and lets the own-quests button open the
 * Manage fragment.
 */
package com.ralrazo.cardsgame.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.TestPurchases;
import com.google.firebase.database.FirebaseDatabase;
import com.ralrazo.cardsgame.R;

import java.util.concurrent.TimeUnit;

import app.game.SharedPrefs;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionChipTest {
    @Before
    public void reset() {
        // Clears the shared fakes so data and purchases from one test do not carry into the next.
        FirebaseDatabase.getInstance().clear();
        TestPurchases.clear();
        new SharedPrefs(ApplicationProvider.getApplicationContext()).putString("PlayerName", "Ana");
    }

    private static MainActivity startAndWait() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The chip must still be hidden straight after setup, even for a subscriber, so showing it
        // depends on work run later.
        assertEquals(View.GONE, activity.findViewById(R.id.chipSubs).getVisibility());
        // Runs main-looper tasks posted with delays of up to two seconds, before the caller checks
        // anything.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return activity;
    }

    @Test
    public void aSubscriberGetsTheChipTheFamilyPackAndEverythingElse() {
        MainActivity activity = startAndWait();
        assertEquals(View.GONE, activity.findViewById(R.id.chipSubs).getVisibility());
        assertFalse(new SharedPrefs(activity).getBoolean("family_pack"));

        // The purchase is added before a second activity is built, so that activity sees it during
        // startup.
        TestPurchases.add("full_subs");
        activity = startAndWait();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.chipSubs).getVisibility());
        assertTrue(new SharedPrefs(activity).getBoolean("family_pack"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.storeButton).getVisibility());
        // full_subs counts as owning own_quest.
        activity.findViewById(R.id.ownQuestsButton).performClick();
        // Lets work posted by the click, such as a fragment commit, run before the tag lookup.
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("Manage"));
    }
}
