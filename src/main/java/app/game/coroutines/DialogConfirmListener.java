package app.game.coroutines;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ralrazo.cardsgame.ui.activities.MainActivity;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Ref;

import app.databinding.MainBinding;

/**
 * Confirmación del diálogo de descarga del módulo de música: lanza la instalación.
 */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {

    public final MainBinding binding;
    public final MainActivity activity;
    public final Z3.b_2 manager;
    public final Z3.c_2 request;
    public final Ref.IntRef sessionId;
    public final SessionProgressHandler listener;

    public DialogConfirmListener(MainBinding binding, MainActivity activity, Z3.b_2 manager, Z3.c_2 request, Ref.IntRef sessionId, SessionProgressHandler listener) {
        this.binding = binding;
        this.activity = activity;
        this.manager = manager;
        this.request = request;
        this.sessionId = sessionId;
        this.listener = listener;

    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        // The button stays disabled so a second tap cannot start another install.
        // SessionProgressHandler re-enables it once the install ends (status 5, 6 or 7).
        dialogInterface.dismiss();
        ((MaterialButton) binding.musicButton).setEnabled(false);

        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
        // The session reference and listener are passed on so that progress events can be matched
        // to this request. The scope is the activity's lifecycle scope.
        n7.G_2.t(scope, null, new InstallMusicModule(manager, request, binding, activity, sessionId, listener), 3);

    }

}
