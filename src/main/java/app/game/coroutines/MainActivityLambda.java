/*
 * One-argument callback whose kind picks the work. Kind 0 finishes the activity and serves as
 * MainInitCoroutine's back-press handler. Any other kind takes the own_quest subscription result
 * from MainNavClickListener and opens either the list sheet or the store.
 */
package app.game.coroutines;

import com.ralrazo.cardsgame.R;
import com.ralrazo.cardsgame.ui.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.lobby.SubscriptionSheetFragment;
import app.lobby.WhiteBlackListSheet;
import app.ui.ExpandSheetRunnable;

/**
 * Callback de retroceso (kind 0) y resultado de la suscripción a misiones propias (resto).
 */
public final class MainActivityLambda extends Lambda implements Function1 {

    public final int kind;
    public final MainActivity activity;

    public MainActivityLambda(MainActivity activity, int kind) {
        // Arity 1 matches Function1; the argument is ignored for kind 0.
        super(1);
        this.kind = kind;
        this.activity = activity;

    }

    @Override
    public final Object invoke(Object p1) {

        Unit unit;
        switch (kind) {
            case 0:
                activity.finish();
                unit = Unit.INSTANCE;
                break;

            default:

                // p1 must be a Boolean; anything else throws ClassCastException, and null throws
                // NullPointerException.
                boolean isSubscribed = ((Boolean) p1).booleanValue();
                if (isSubscribed) {

                    WhiteBlackListSheet listSheet = new WhiteBlackListSheet();
                    listSheet.show(activity.getSupportFragmentManager(), "Manage");

                } else {

                    // Without the subscription, a message is posted to the UI thread through
                    // ExpandSheetRunnable, and the store sheet opens under the same "Store" tag
                    // the store button uses.
                    String message = activity.getString(R.string.own_quests_subs);

                    ExpandSheetRunnable showSheet = new ExpandSheetRunnable(7, activity, message);
                    activity.runOnUiThread(showSheet);

                    SubscriptionSheetFragment subscribeSheet = new SubscriptionSheetFragment();
                    subscribeSheet.show(activity.getSupportFragmentManager(), "Store");

                }
                unit = Unit.INSTANCE;
                break;
        }

        return unit;

    }
}
