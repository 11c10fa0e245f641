/*
 * Opens a main-screen destination chosen by kind: a sheet under its own fragment tag for kinds 0
 * to 3, a subscription check for kind 4, and a solo game in GameActivity for any other kind.
 */
package app.game.coroutines;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ralrazo.cardsgame.ui.activities.GameActivity;
import com.ralrazo.cardsgame.ui.activities.MainActivity;

import app.game.SharedPrefs;
import app.lobby.CardsSettingsFragment;
import app.lobby.DateChoiceSheet;
import app.lobby.LocaleSheet;
import app.lobby.SubscriptionSheetFragment;

/**
 * Navegación desde los botones de la pantalla principal.
 */
public final class MainNavClickListener implements View.OnClickListener {

    public final int kind;
    public final MainActivity activity;

    public MainNavClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 4 open sheets. Any other value starts a solo game; MainInitCoroutine passes 5
        // for soloButton.
        switch (kind) {
            case 0:
                LocaleSheet sheet = new LocaleSheet();
                FragmentManager manager = activity.getSupportFragmentManager();
                // Each sheet is shown with a fixed tag (Translate, Store, Fragment, Profile), so
                // the fragment manager can find it by that tag.
                sheet.show(manager, "Translate");

                break;
            case 1:
                SubscriptionSheetFragment subscriptionFragment = new SubscriptionSheetFragment();
                subscriptionFragment.show(activity.getSupportFragmentManager(), "Store");

                break;
            case 2:
                DateChoiceSheet fragment = new DateChoiceSheet();
                fragment.show(activity.getSupportFragmentManager(), "Fragment");

                break;
            case 3:
                CardsSettingsFragment settingsFragment = new CardsSettingsFragment();
                settingsFragment.show(activity.getSupportFragmentManager(), "Profile");

                break;
            case 4:
                String[] productIds = new String[]{"own_quest"};
                MainActivityLambda consumer = new MainActivityLambda(activity, 1);
                // The own_quest check answers through MainActivityLambda kind 1, which opens the
                // list sheet when subscribed and the store otherwise.
                activity.getViewModel().checkSubscription(productIds, consumer);

                break;

            default:
                SharedPrefs prefs = activity.mSharedPreferences;
                // screenMode is set to "ALONE" before GameActivity is started, so the value is
                // written first on every solo launch.
                prefs.putString("screenMode", "ALONE");
                Intent game = new Intent(activity, GameActivity.class);
                // Each tap starts a new GameActivity; the main activity is not finished.
                activity.startActivity(game);
        }
    }
}
