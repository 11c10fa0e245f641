// Scrambled name of Play Feature Delivery's SplitInstallManager;
// hands on to the real manager it holds: c()/getModules() = installed modules, startRequest = startInstall,
// add/removeListener = register/unregisterListener, e(state, activity) = startConfirmationDialogForResult.
package Z3;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;

import java.util.Set;

public final class b_2 {
    /** Request code of the confirmation dialog. */
    public static final int CONFIRMATION_REQUEST = 1;

    public final SplitInstallManager manager;

    public b_2(SplitInstallManager manager) {
        this.manager = manager;
    }

    public Set<String> c() {
        return manager.getInstalledModules();
    }

    public Set<String> getModules() {
        return manager.getInstalledModules();
    }

    public Task<Integer> startRequest(c_2 request) {
        return manager.startInstall(request.request);
    }

    public void addListener(SplitInstallStateUpdatedListener listener) {
        manager.registerListener(listener);
    }

    public void removeListener(SplitInstallStateUpdatedListener listener) {
        manager.unregisterListener(listener);
    }

    public boolean e(d_2 state, Activity activity) {
        try {
            return manager.startConfirmationDialogForResult(state.state, activity, CONFIRMATION_REQUEST);
        } catch (IntentSender.SendIntentException e) {
            throw new IllegalStateException(e);
        }
    }
}
