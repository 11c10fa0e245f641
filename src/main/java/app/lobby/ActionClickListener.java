/*
 * Handles clicks on the buttons of a GameResultSheet and picks its behaviour from the action code
 * given at construction. Both branches read the owner's activity field, and the sharing branch
 * also reads its binding, so the owner must have set those fields before a click arrives. An unset
 * field throws UninitializedPropertyAccessException instead of acting.
 */
package app.lobby;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import util.ScreenshotUtils;
import views.ColorListViews;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; GameResultSheet creates one listener with 0 and one with 1.
     */
    public final int action;
    public final GameResultSheet owner;

    public ActionClickListener(GameResultSheet gameResultSheet, int i) {
        this.action = i;
        this.owner = gameResultSheet;
    }

    @Override
    public final void onClick(View view) {
        // 0 finishes the activity, anything else starts the screenshot intent
        switch (this.action) {
            case 0:
                GameResultSheet this$0 = (GameResultSheet) this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Activity activity = this$0.activity;
                if (activity != null) {
                    activity.finish();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    // Never reached, because the Intrinsics call above always throws.
                    throw null;
                }
            default:
                GameResultSheet this$02 = (GameResultSheet) this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Context context = this$02.activity;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                ColorListViews colorListViews = this$02.binding;
                if (colorListViews == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The screenshotArea layout goes to ScreenshotUtils.createShareIntent with the
                // activity as context, and the returned intent is started from that same activity.
                LinearLayout idScreenshot = (LinearLayout) colorListViews.screenshotArea;
                Intrinsics.checkNotNullExpressionValue(idScreenshot, "screenshotArea");
                context.startActivity(ScreenshotUtils.createShareIntent(context, idScreenshot, false));
                return;
        }
    }
}
