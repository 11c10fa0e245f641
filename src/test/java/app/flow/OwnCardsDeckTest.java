/*
 * Checks that own question cards enter the question deck only when own_quest is owned and the
 * creation_cards switch is on. Before each test, a single own card is stored under Black, and the
 * base and community decks are switched off. This way, any pick that returns that exact string
 * came from the own deck. pick starts a new MainActivity each time, so the current purchases and
 * prefs are read, and it runs the suspend card picker to its end.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.TestPurchases;
import com.google.firebase.database.FirebaseDatabase;
import com.ralrazo.cardsgame.ui.activities.MainActivity;

import java.util.Collections;

import app.game.SharedPrefs;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Own question cards join a game's question deck only with own_quest owned and the switch on. */
@RunWith(RobolectricTestRunner.class)
public class OwnCardsDeckTest {
    private static final String OWN = "Mine %1$s";
    private SharedPrefs prefs;

    @Before
    public void reset() {
        FirebaseDatabase.getInstance().clear();
        TestPurchases.clear();
        prefs = new SharedPrefs(ApplicationProvider.getApplicationContext());
        prefs.putString("PlayerName", "Ana");
        prefs.putList("Black", Collections.singletonList(OWN));
        prefs.putBoolean("base_cards", false);
        prefs.putBoolean("community_cards", false);
    }

    private String pick() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        try {
            // runBlocking drives the suspend function from Java. The lambda receives the
            // continuation and passes it on as the picker's last argument.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    CardDialogHelper.INSTANCE.pickAndTranslateCard(activity, false, activity.getViewModel(), cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void ownQuestionsCountOnlyWhenOwnedAndSwitchedOn() {
        prefs.putBoolean("creation_cards", true);
        // The switch is on but nothing is owned, so the pick must not be the own card.
        assertNotEquals(OWN, pick());
        TestPurchases.add("own_quest");
        assertEquals(OWN, pick());
        prefs.putBoolean("creation_cards", false);
        // The card is owned but the switch is now off, so the own card must drop out again.
        assertNotEquals(OWN, pick());
    }
}
