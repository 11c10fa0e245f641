package app.game.coroutines;

import android.os.Handler;
import android.os.Looper;

import com.ralrazo.cardsgame.R;
import com.ralrazo.cardsgame.ui.activities.MainActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;

import java.util.Objects;

import kotlin.jvm.internal.Ref;

import app.databinding.MainBinding;

/**
 * Atiende las actualizaciones de estado de la instalación del módulo de música
 * que pertenecen a la sesión indicada.
 */
public final class SessionProgressHandler implements SplitInstallStateUpdatedListener {

    /**
     * Read at every event rather than copied, so it sees any session id stored in the shared
     * reference after this handler is built.
     */
    public final Ref.IntRef sessionId;
    public final MainBinding binding;
    public final MainActivity activity;
    public final Z3.b_2 manager;

    public SessionProgressHandler(Ref.IntRef sessionId, MainBinding binding, MainActivity activity, Z3.b_2 manager) {
        this.sessionId = sessionId;
        this.binding = binding;
        this.activity = activity;
        this.manager = manager;
    }

    /** Install events from the split-install manager (InstallMusicModule registers this handler). */
    @Override
    public final void onStateUpdate(SplitInstallSessionState state) {
        handleEvent(new Z3.d_2(state));
    }

    /**
     * Expects a Z3.d_2; any other object throws ClassCastException. Statuses other than 1, 2, 4, 5
     * to 8 are ignored.
     */
    public final void handleEvent(Object obj) {

            Z3.d_2 event = (Z3.d_2) obj;

            // Updates from other install sessions are dropped, so only the request started from
            // this dialog drives the UI.
            if (event.a != sessionId.element) return;

            LinearProgressIndicator downloadProgress = binding.downloadProgress;

            switch (event.b) {

                case 1:
                    downloadProgress.setIndeterminate(true);
                    break;


                case 2:
                    downloadProgress.setIndeterminate(false);
                    long total = event.e;
                    // Percentage of bytes done, e.g. 50 of 200 gives 25. A zero or negative total
                    // shows 0 instead of dividing by zero.
                    int progressValue = total > 0 ? (int) (event.d * 100 / total) : 0;
                    downloadProgress.setProgress(progressValue);
                    break;


                case 4:
                    String userMessage = activity.getString(R.string.download_finalized);
                    activity.showSnackbar(userMessage);
                    downloadProgress.setIndeterminate(true);
                    break;


                case 5:
                    // Installed: the progress bar goes and the music button works again.
                    downloadProgress.hide();
                    ((MaterialButton) binding.musicButton).setEnabled(true);
                    break;

                case 6:
                case 7:
                    // Failure path (failed or cancelled): re-enables the music button that was
                    // disabled when the download was confirmed.
                    downloadProgress.hide();
                    String errorMessage = activity.getString(R.string.download_failed);
                    activity.showSnackbar(errorMessage);

                    ((MaterialButton) binding.musicButton).setEnabled(true);

                    // Needs a looper on the calling thread; requireNonNull throws otherwise. Runs
                    // action 0 of MainActivityDelayedTask after 5 seconds.
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(
                            new MainActivityDelayedTask(activity, 0),
                            5000L
                    );
                    break;


                case 8:
                    // Status 8 is handed back to the manager together with the activity.
                    manager.e(event, activity);
                    break;


            }

    }

}
