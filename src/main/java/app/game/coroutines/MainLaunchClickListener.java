package app.game.coroutines;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ralrazo.cardsgame.ui.activities.MainActivity;

import app.databinding.MainBinding;

/**
 * Lanza corrutinas ligadas al ciclo de vida de la actividad desde dos botones.
 */
public final class MainLaunchClickListener implements View.OnClickListener {

    public final int kind;
    public final MainActivity activity;
    public final MainBinding binding;

    public MainLaunchClickListener(MainActivity activity, MainBinding binding, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;

    }

    @Override
    public final void onClick(View view) {

        // Kind 0 is the host button and any other value the join button. Both launch coroutines
        // that are cancelled when the activity is destroyed.
        switch (kind) {
            case 0:

                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                n7.G_2.t(scope, null, new OpenHostAfterUpdateCheck(activity, binding), 3);

                break;
            default:


                LifecycleCoroutineScope scope2 = LifecycleOwnerKt.getLifecycleScope(activity);
                n7.G_2.t(scope2, null, new OpenJoinAfterUpdateCheck(activity, binding), 3);

        }

    }

}
