package app.tasks;

import android.app.Activity;

import app.ui.ExpandSheetRunnable;

/**
 * The name RoomActionClickListener uses for the app's kind-7 UI task (app.ui.ExpandSheetRunnable): shows a short
 * message; posted with runOnUiThread.
 */
public final class MessageRunnable implements Runnable {
    private final ExpandSheetRunnable task;

    public MessageRunnable(int kind, Activity activity, String message) {
        this.task = new ExpandSheetRunnable(kind, activity, message);
    }

    @Override
    public void run() {
        task.run();
    }
}
