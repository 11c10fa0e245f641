package callbacks;

import com.ralrazo.cardsgame.ui.activities.MainActivity;

/**
 * Kind 9 of the app's merged runnables: MainActivity posts it 5 s after each resume and removes it in onPause.
 * The build carries no body for this kind (its action is unknown), so running it changes nothing.
 */
public final class ActivityRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ActivityRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
