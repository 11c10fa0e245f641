package callbacks;

import com.ralrazo.cardsgame.ui.activities.MainActivity;

/**
 * MainActivity posts it (kind 9) 5 s after each resume and removes it in onPause; running it does nothing.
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
