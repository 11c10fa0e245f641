/*
 * Tests the translate button on the main screen and the sheet it opens, running with French
 * resources and a French default locale. The French remote translation model is deleted before and
 * after each test, so its downloaded state always starts absent. The sheet's switch downloads or
 * deletes that model, and the stored translation flag follows it. Each start of MainActivity reads
 * the model state to decide the button's visibility and the flag, and one test calls the runnable
 * that reports a failed toggle directly.
 */
package app.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.ralrazo.cardsgame.R;
import com.ralrazo.cardsgame.ui.activities.MainActivity;

import java.util.Locale;

import app.game.SharedPrefs;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The translate button and its sheet, whose switch downloads or deletes the device language's model. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr")
public class LocaleSheetTest {
    /**
     * Captured when the instance is built, before setup changes the default, so teardown can
     * restore the JVM default.
     */
    private final Locale saved = Locale.getDefault();
    /**
     * The model for the device language set in setup; both setup and teardown delete it.
     */
    private final TranslateRemoteModel french = new TranslateRemoteModel.Builder("fr").build();

    @Before
    public void frenchDevice() {
        // Sets the JVM default alongside the fr resource qualifier, so code reading either one
        // sees French.
        Locale.setDefault(Locale.FRENCH);
        RemoteModelManager.getInstance().deleteDownloadedModel(french);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
        RemoteModelManager.getInstance().deleteDownloadedModel(french);
    }

    /**
     * Each call builds a fresh MainActivity, so startup reads the model state and preferences
     * again; idling finishes its posted startup work.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Reads the download state from the result of the returned task.
     */
    private boolean frenchModel() {
        return RemoteModelManager.getInstance().isModelDownloaded(french).getResult();
    }

    private static LocaleSheet openSheet(MainActivity activity) {
        activity.findViewById(R.id.translateButton).performClick();
        ShadowLooper.idleMainLooper();
        // Returns null if the click did not show a sheet under this tag.
        return (LocaleSheet) activity.getSupportFragmentManager().findFragmentByTag("Translate");
    }

    @Test
    public void switchDownloadsAndDeletesTheModelAndStoresTranslation() {
        MainActivity activity = start();
        LocaleSheet sheet = openSheet(activity);
        MaterialSwitch control = sheet.requireView().findViewById(R.id.translateSwitch);
        assertFalse(control.isChecked());
        // The label joins the two languages with " to ".
        assertTrue(control.getText().toString(), control.getText().toString().contains(" to "));

        control.performClick();
        // Before idling, the download is still pending: the switch is disabled and the sheet
        // cannot be dismissed, so a second toggle or a close cannot interrupt it.
        assertFalse("locked while downloading", control.isEnabled() || sheet.isCancelable());
        // Idling lets the download finish; the sheet then unlocks, checks the switch and sets the
        // flag.
        ShadowLooper.idleMainLooper();
        SharedPrefs prefs = new SharedPrefs(activity);
        assertTrue(control.isChecked());
        assertTrue(control.isEnabled() && sheet.isCancelable());
        assertTrue(prefs.getBoolean("translation"));
        assertTrue(frenchModel());

        // Clicking again deletes the model and clears the flag.
        control.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(control.isChecked());
        assertTrue(control.isEnabled());
        assertFalse(prefs.getBoolean("translation"));
        assertFalse(frenchModel());
    }

    @Test
    public void translateButtonShowsForOtherLanguagesOnly() {
        MainActivity activity = start();
        SharedPrefs prefs = new SharedPrefs(activity);
        // On a French device without the model, the button shows and translation stays off.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.translateButton).getVisibility());
        assertFalse(prefs.getBoolean("translation"));

        // With the model already on the device, translation counts as switched on.
        RemoteModelManager.getInstance().download(french, null);
        // A new start finds the model downloaded and turns the flag on without any click.
        activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.translateButton).getVisibility());
        assertTrue(prefs.getBoolean("translation"));

        // With an English default the button hides and the flag is cleared, even though the French
        // model is still downloaded.
        Locale.setDefault(Locale.ENGLISH);
        activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.translateButton).getVisibility());
        assertFalse(prefs.getBoolean("translation"));
    }

    @Test
    public void failedDownloadTurnsTheSwitchBackWithoutDeleting() {
        RemoteModelManager.getInstance().download(french, null);
        MainActivity activity = start();
        LocaleSheet sheet = openSheet(activity);
        MaterialSwitch control = sheet.requireView().findViewById(R.id.translateSwitch);
        assertTrue("the switch shows the model is there", control.isChecked());

        // Calls the runnable directly with false, as a failed toggle would report it: the sheet
        // unchecks and re-enables the switch.
        new TranslationToggleRunnable(false, sheet, 0).run();
        ShadowLooper.idleMainLooper();
        assertFalse(control.isChecked());
        assertTrue(control.isEnabled());
        assertTrue("no delete was started", frenchModel());
    }
}
