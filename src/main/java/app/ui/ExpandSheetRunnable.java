package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The app's posted UI tasks, told apart by kind (R8 merged them into one class; other files name it
 * app.util.ExpandSheetRunnable, ui.ExpandSheetRunnable, tasks.ExpandSheetRunnable, runnables.ExpandSheetRunnable,
 * or app.ui.tasks.UiTask).
 * Kind 7 (activity, message): shows the message as a short toast; posted with runOnUiThread.
 * Kind 8 (sheet, behavior): after a section of a bottom sheet changed size, lays the sheet out again and expands it.
 */
public final class ExpandSheetRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ExpandSheetRunnable(int kind, Activity activity, String message) {
        this.kind = kind;
        this.target = activity;
        this.argument = message;
    }

    public ExpandSheetRunnable(int kind, View sheet, BottomSheetBehavior<?> behavior) {
        this.kind = kind;
        this.target = sheet;
        this.argument = behavior;
    }

    @Override
    public void run() {
        if (kind == 7) {
            Toast.makeText((Activity) target, (String) argument, Toast.LENGTH_SHORT).show();
        } else {
            ((View) target).requestLayout();
            ((BottomSheetBehavior<?>) argument).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
