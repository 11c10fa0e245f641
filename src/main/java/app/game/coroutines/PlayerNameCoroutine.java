/*
 * Coroutine body that copies the activity's playerName into the main binding's playerNameText view
 * in a single step with no suspension.
 */
package app.game.coroutines;

import android.widget.TextView;

import com.ralrazo.cardsgame.ui.activities.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.databinding.MainBinding;

/**
 * Muestra el nombre del jugador en la pantalla principal.
 */
public final class PlayerNameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;

    public PlayerNameCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PlayerNameCoroutine coroutine = new PlayerNameCoroutine(activity, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke builds a fresh instance from the continuation and runs its body at once, always
        // returning Unit.
        PlayerNameCoroutine coroutine = (PlayerNameCoroutine) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown before the view is touched.
        ResultKt.throwOnFailure(result);
        MainActivity activity = this.activity;
        MainBinding binding = activity.binding;
        // The name is read when the body runs, not when the coroutine is created, so the latest
        // value is shown; a null name leaves the view empty.
        String theName = activity.playerName;
        TextView playerName = (TextView) binding.playerNameText;
        playerName.setText(theName);
        return Unit.INSTANCE;
    }
}
