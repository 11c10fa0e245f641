/*
 * Tests the store sheet opened from the main screen's store button, checking the titles, prices
 * and owned states it renders from the test billing catalogue and from purchases added before
 * opening. Setup clears the database and purchases and stores a player name. Each openStore call
 * launches a fresh MainActivity, so the new sheet reads whatever was written to preferences or
 * purchases before that call. The cases cover owning nothing, claiming the free family pack,
 * owning one single purchase, and being subscribed.
 */
package app.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.TestPurchases;
import com.google.firebase.database.FirebaseDatabase;
import com.ralrazo.cardsgame.R;
import com.ralrazo.cardsgame.ui.activities.MainActivity;

import app.game.SharedPrefs;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import subscription.SubscriptionBinding;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionSheetFragmentTest {
    /**
     * Reassigned by every openStore call; the tests use the latest activity for strings,
     * preferences and started intents.
     */
    private MainActivity activity;

    @Before
    public void reset() {
        FirebaseDatabase.getInstance().clear();
        TestPurchases.clear();
        // A stored name: the first-run profile sheet stays closed.
        new SharedPrefs(ApplicationProvider.getApplicationContext()).putString("PlayerName", "Ana");
    }

    /**
     * Returns the binding of the sheet tagged "Store"; if the sheet is not shown, reading .binding
     * throws a NullPointerException.
     */
    private SubscriptionBinding openStore() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.storeButton).performClick();
        ShadowLooper.idleMainLooper();
        return ((SubscriptionSheetFragment) activity.getSupportFragmentManager().findFragmentByTag("Store")).binding;
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void showsTheCataloguePricesOwnsNothingAndABuyEndsUnpaid() {
        SubscriptionBinding b = openStore();
        assertEquals("No ads", text(b.adsFreeTitle).trim());
        assertEquals("Removes the ads between rounds.", text(b.adsFreeDescription));
        assertEquals("$1.99", text(b.adsFreePrice));
        assertEquals("Own questions", text(b.ownQuestTitle).trim());
        assertEquals("$2.99", text(b.ownQuestPrice));
        assertEquals("Christmas pack", text(b.xmasPackTitle).trim());
        // The Christmas pack line is a format string filled with the price and a number, here 42.
        assertEquals(activity.getString(R.string.sub_xmas_pack_price, "$0.99", 42), text(b.xmasPackPrice));
        assertEquals("Full subscription", text(b.fullSubsTitle).trim());
        // Not owning a single purchase: the grace offer, its regular price struck through.
        assertEquals(activity.getString(2131820921, activity.getString(2131820922, "$3.99", "Free")), text(b.fullSubsPrice));
        // The struck-through regular price and the saving text come straight from resources, with
        // no price filled in.
        assertEquals(activity.getString(R.string.sub_full_subs_old_price), text(b.fullSubsOldPrice));
        assertEquals(activity.getString(R.string.sub_full_subs_save), text(b.fullSubsSave));
        for (com.google.android.material.card.MaterialCardView card
                : new com.google.android.material.card.MaterialCardView[]{b.adsFreeCard, b.ownQuestCard, b.cardNatalPack, b.subscriptionCard}) {
            assertFalse(card.isChecked());
        }

        // Neither buy completes here: after idling, the purchases state is empty and nothing
        // becomes owned.
        b.adsFreeButton.performClick();
        b.subscriptionButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getViewModel().getBilling().purchasesState.getValue().isEmpty());
        assertTrue(b.adsFreeButton.isEnabled());
        assertFalse(b.subscriptionCard.isChecked());

        // The footer folds and unfolds the single purchases.
        b.singlePurchasesButton.performClick();
        // The first press hides the single purchases and the second press shows them again.
        assertEquals(View.GONE, b.singlePurchasesLayout.getVisibility());
        b.singlePurchasesButton.performClick();
        assertEquals(View.VISIBLE, b.singlePurchasesLayout.getVisibility());
    }

    @Test
    public void theFreeFamilyPackIsStoredAndLocksItsCardThenAndOnReopening() {
        SubscriptionBinding b = openStore();
        // The family pack is free: one click stores both preference flags with no billing step.
        b.familyButton.performClick();
        SharedPrefs prefs = new SharedPrefs(activity);
        assertTrue(prefs.getBoolean("family_pack") && prefs.getBoolean("family_cards"));
        assertTrue(b.familyCardPack.isChecked());
        assertFalse(b.familyCardPack.isEnabled() || b.familyButton.isEnabled());

        // A second openStore builds a new activity and sheet, which read the flags back and lock
        // the card again.
        SubscriptionBinding again = openStore();
        assertTrue(again.familyCardPack.isChecked());
        assertFalse(again.familyButton.isEnabled());
        assertEquals(activity.getString(2131820655), text(again.familyButton));
    }

    @Test
    public void anOwnedSinglePurchaseShowsOwnedAndTheSubscriptionOffersThePartPrice() {
        // Adding the purchase before openStore lets the new sheet load it as owned.
        TestPurchases.add("ads_free");
        SubscriptionBinding b = openStore();
        assertTrue(b.adsFreeCard.isChecked());
        assertFalse(b.adsFreeCard.isEnabled() || b.adsFreeButton.isEnabled());
        assertEquals(activity.getString(R.string.ya_comprado), text(b.adsFreeButton));
        assertFalse(b.ownQuestCard.isChecked());
        // With ads_free owned, the offer's second price becomes that item's price, where with
        // nothing owned it is "Free".
        assertEquals(activity.getString(2131820921, activity.getString(2131820922, "$3.99", "$1.99")), text(b.fullSubsPrice));
    }

    @Test
    public void aSubscriberSeesSubscribedAndTheButtonOpensThisAppsManagePage() {
        TestPurchases.add("full_subs");
        SubscriptionBinding b = openStore();
        assertTrue(b.subscriptionCard.isChecked());
        assertEquals(activity.getString(R.string.subcrito), text(b.subscriptionButton));
        assertEquals(activity.getString(R.string.sub_full_subs_current_price, "$3.99"), text(b.fullSubsPrice));
        // A subscriber sees neither the single-purchase list nor the button that unfolds it.
        assertEquals(View.GONE, b.singlePurchasesLayout.getVisibility());
        assertEquals(View.GONE, b.singlePurchasesButton.getVisibility());

        // Clears the intents started during startup, so the next one read comes from the button.
        Shadows.shadowOf(activity).clearNextStartedActivities();
        b.subscriptionButton.performClick();
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The manage page link carries the subscription id and the app package as query
        // parameters.
        assertEquals("https://play.google.com/store/account/subscriptions?sku=full_subs&package=com.ralrazo.cardsgame",
                intent.getDataString());
    }
}
