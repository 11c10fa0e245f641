package app.lobby;

import android.view.View;

/**
 * The store sheet's name for ClickHandler (one listener under two names): each click goes to a ClickHandler built
 * with the same sheet and code, which does the work.
 */
public final class SheetClickListener implements View.OnClickListener {
    public final ClickHandler handler;

    public SheetClickListener(SubscriptionSheetFragment owner, int code) {
        this.handler = new ClickHandler(owner, code);
    }

    @Override
    public void onClick(View view) {
        handler.onClick(view);
    }
}
