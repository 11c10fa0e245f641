/*
 * Runs one of four deferred main-screen actions picked by action: dismiss the snackbar, show the
 * chipSubs chip, open the host dialog, or, for any other value, open the join fragment.
 */
package app.game.coroutines;

import android.view.View;

import com.ralrazo.cardsgame.ui.activities.MainActivity;

import app.databinding.MainBinding;
import app.lobby.HostRoomDialog;
import app.lobby.HostRoomDialogFragment;

/**
 * Tareas diferidas de MainActivity, elegidas por {@code action}.
 */
public final class MainActivityDelayedTask implements Runnable {

    public final int action;
    public final MainActivity activity;

    public MainActivityDelayedTask(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {

        switch (action) {
            case 0:
                // SessionProgressHandler posts action 0 five seconds after a failed or cancelled
                // install, which clears the failure snackbar.
                activity.snackbar.dismiss();
                break;
            case 1:
                MainBinding binding = activity.binding;
                View chipSubs = binding.chipSubs;
                chipSubs.setVisibility(View.VISIBLE);
                binding = activity.binding;
                chipSubs = binding.chipSubs;
                chipSubs.animate();
                break;
            case 2:
                HostRoomDialog hostRoomDialog = new HostRoomDialog();
                hostRoomDialog.show(activity.getSupportFragmentManager(), "OnlineHost");
                break;
            default:
                HostRoomDialogFragment join = new HostRoomDialogFragment();
                // "OnlineClient" is the tag MainInitCoroutine looks up before opening a room link,
                // so a fragment shown here stops a second one from opening from a link.
                join.show(activity.getSupportFragmentManager(), "OnlineClient");

        }


    }

}
