/*
 * Keeps a view from drawing while the billing connection state held by the activity's view model
 * is still NON_INITIALIZED; MainInitCoroutine attaches it to the content view.
 */
package app.game.coroutines;

import android.view.View;
import android.view.ViewTreeObserver;

import com.ralrazo.cardsgame.ui.activities.MainActivity;

import state.ConnectionState;

/**
 * Retiene el dibujado de la vista mientras la facturación siga en NON_INITIALIZED.
 */
public final class LayoutReadyListener implements ViewTreeObserver.OnPreDrawListener {

    public final MainActivity activity;
    public final View view;

    public LayoutReadyListener(MainActivity activity, View view) {
        this.activity = activity;
        this.view = view;

    }

    @Override
    public final boolean onPreDraw() {

        boolean isReady;
        // Returning false cancels this frame and the check runs again before the next one; once
        // ready, the listener removes itself so later frames skip it.
        if (activity.getViewModel().getBilling().connectionState.getValue() != ConnectionState.NON_INITIALIZED) {

            view.getViewTreeObserver().removeOnPreDrawListener(this);
            isReady = true;

        } else {

            isReady = false;

        }
        return isReady;

    }

}
