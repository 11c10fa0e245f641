/*
 * Checks that a solo game screen shows a share button once an answer card is tapped. The share
 * sheet it opens shows the question with its blank filled by underscores, together with the chosen
 * answer. Pressing the sheet's action button starts an ACTION_SEND intent carrying a PNG through a
 * content URI, and the test decodes that stream to prove it holds a real picture. Setup clears
 * purchases and stores preferences for solo mode, a player name and the community cards.
 */
package app.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.TestPurchases;
import com.ralrazo.cardsgame.ui.activities.GameActivity;
import com.ralrazo.cardsgame.ui.activities.OnlineRoundTest;

import java.io.InputStream;

import app.game.SharedPrefs;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sharing the sentence (job C3): the game screen's share button, the share-question sheet, a picture out. */
@RunWith(RobolectricTestRunner.class)
public class QuestionFragmentTest {
    @Before
    public void reset() {
        TestPurchases.clear();
        SharedPrefs prefs = new SharedPrefs(ApplicationProvider.getApplicationContext());
        prefs.putString("PlayerName", "Ana");
        prefs.putString("screenMode", "ALONE");
        prefs.putBoolean("community_cards", true);
    }

    @Test
    public void theSheetSharesAPictureOfTheQuestionAndAnswer() throws Exception {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        OnlineRoundTest.idle();
        // Tapping the first answer card in the list is what makes the share button visible.
        OnlineRoundTest.tap(activity.getBinding().recyclerRespostas, 0);
        OnlineRoundTest.idle();
        View share = activity.getBinding().buttonShare;
        assertEquals(View.VISIBLE, share.getVisibility());

        share.performClick();
        OnlineRoundTest.idle();

        QuestionFragment sheet = (QuestionFragment) activity.getSupportFragmentManager().findFragmentByTag("Share");
        // The sheet formats the question with eight underscores in place of %1$s.
        assertEquals(String.format(activity.question, "________"),
                ((TextView) sheet.binding.questionText).getText().toString());
        assertEquals(activity.answer.getSecond(), ((TextView) sheet.binding.answerText).getText().toString());

        ((View) sheet.binding.actionButton).performClick();

        Intent shared = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("image/png", shared.getType());
        Uri image = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is served through the app's FileProvider authority, so the test reads it back
        // through the content resolver.
        assertEquals("com.ralrazo.cardsgame.fileprovider", image.getAuthority());
        try (InputStream in = activity.getContentResolver().openInputStream(image)) {
            Bitmap picture = BitmapFactory.decodeStream(in);
            // Both sides must be larger than 1 pixel, which rules out an empty bitmap.
            assertTrue(picture.getWidth() > 1 && picture.getHeight() > 1);
        }
    }
}
