/*
 * Runs the main screen under Robolectric against the billing library's test purchases and checks
 * what the billing manager reports. An owned own_quest makes the own-cards button open the manage
 * sheet instead of the store. A failed connection ends in UNAVAILABLE with nothing owned while the
 * screen may still draw. A purchase update keeps only purchases that are no longer pending. Each
 * test starts with an empty database, no test purchases and a stored player name.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.TestPurchases;
import com.google.firebase.database.FirebaseDatabase;
import com.ralrazo.cardsgame.R;
import com.ralrazo.cardsgame.ui.activities.MainActivity;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.List;

import app.game.SharedPrefs;
import app.game.coroutines.LayoutReadyListener;
import listeners.PurchasesUpdateCallback;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import state.ConnectionState;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    @Before
    public void reset() {
        FirebaseDatabase.getInstance().clear();
        TestPurchases.clear();
        new SharedPrefs(ApplicationProvider.getApplicationContext()).putString("PlayerName", "Ana");
    }

    /**
     * Builds a MainActivity through setup, then runs the main looper so that posted main-thread
     * work ends before the test asserts anything.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void ownQuestsOpenTheOwnCardsOnlyOnceTheStandInOwnsThem() {
        MainActivity activity = start();
        // With nothing owned, the own-cards button must open the store sheet and not the manage
        // sheet.
        activity.findViewById(R.id.ownQuestsButton).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("Store"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("Manage"));

        // The purchase is added and then a new activity is started, so its billing setup reads
        // own_quest among the owned products.
        TestPurchases.add("own_quest");
        activity = start();
        BillingManager billing = activity.getViewModel().getBilling();
        assertEquals(ConnectionState.INITIALIZED, billing.connectionState.getValue());
        assertEquals(Arrays.asList("own_quest"), billing.purchasesState.getValue());
        assertEquals(4, billing.subscriptionsState.getValue().size());
        activity.findViewById(R.id.ownQuestsButton).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("Manage"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("Store"));
    }

    @Test
    public void aFailedConnectionOwnsNothingButLetsTheMainScreenDraw() {
        MainActivity activity = start();
        BillingManager billing = activity.getViewModel().getBilling();
        // Clearing the purchases and going back to NON_INITIALIZED before ending the client makes
        // startConnection run from a fresh state. With the client ended, setup has to fail, so the
        // state must move to UNAVAILABLE.
        billing.purchasesState.setValue(Arrays.asList());
        billing.connectionState.setValue(ConnectionState.NON_INITIALIZED);
        billing.billingClient.endConnection();
        billing.startConnection();
        ShadowLooper.idleMainLooper();
        assertEquals(ConnectionState.UNAVAILABLE, billing.connectionState.getValue());
        android.view.View content = activity.findViewById(android.R.id.content);
        // onPreDraw must return true once the state is UNAVAILABLE, so the main screen draws
        // rather than waiting on billing that never connects.
        assertTrue(new LayoutReadyListener(activity, content).onPreDraw());
        assertTrue(billing.purchasesState.getValue().isEmpty());
    }

    /**
     * Purchase's JSON constructor is not public, so reflection builds one holding only productId,
     * purchaseState, acknowledged and purchaseToken.
     */
    private static Purchase purchase(String productId, int state, boolean acknowledged, String token) throws Exception {
        Constructor<Purchase> c = Purchase.class.getDeclaredConstructor(JSONObject.class);
        c.setAccessible(true);
        return c.newInstance(new JSONObject().put("productId", productId).put("purchaseState", state)
                .put("acknowledged", acknowledged).put("purchaseToken", token));
    }

    @Test
    public void anUpdatedPurchaseCountsOnlyOnceItIsNoLongerPending() throws Exception {
        MainActivity activity = start();
        BillingManager billing = activity.getViewModel().getBilling();
        TestPurchases.add("xmas_pack"); // the stand-in's token "test-token-1"
        // ads_free has JSON purchase state 4, is unacknowledged and uses pending-token. xmas_pack
        // has state 0, is acknowledged and uses the token the test purchases hold. Only xmas_pack
        // may remain.
        List<Purchase> update = Arrays.asList(
                purchase("ads_free", 4, false, "pending-token"),
                purchase("xmas_pack", 0, true, "test-token-1"));
        // BillingResult's (int, String) constructor is not public either, so reflection is used to
        // build an OK result with an empty debug message.
        Constructor<BillingResult> ok = BillingResult.class.getDeclaredConstructor(int.class, String.class);
        ok.setAccessible(true);
        // The update is handed straight to a PurchasesUpdateCallback with kind 13, the way the
        // billing client would deliver it. The main looper is then idled so the result reaches
        // purchasesState.
        new PurchasesUpdateCallback(billing, 13).onPurchasesUpdated(ok.newInstance(BillingClient.BillingResponseCode.OK, ""), update);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("xmas_pack"), billing.purchasesState.getValue());
    }
}
