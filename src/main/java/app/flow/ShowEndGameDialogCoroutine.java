/*
 * A suspend lambda that shows the end-of-game bottom sheet for a finished GameModel on the given
 * activity. create rebuilds it with the same activity and model, and invoke runs the body
 * immediately. invokeSuspend first rethrows a failed input result, then opens the sheet only if no
 * fragment tagged "EndGame" exists yet.
 */
package app.flow;

import android.os.Bundle;

import app.lobby.GameResultSheet;
import com.ralrazo.cardsgame.models.GameModel;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ShowEndGameDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppCompatActivity activity;
    public final GameModel gameModel;

    public ShowEndGameDialogCoroutine(AppCompatActivity gameActivity2, GameModel gameModel, Continuation continuation) {
        super(2, continuation);
        this.activity = gameActivity2;
        this.gameModel = gameModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowEndGameDialogCoroutine(this.activity, this.gameModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowEndGameDialogCoroutine coroutine = (ShowEndGameDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Show the end-game sheet only once
        if (this.activity.getSupportFragmentManager().findFragmentByTag("EndGame") == null) {
            GameResultSheet gameEndBottomSheet = new GameResultSheet();
            Bundle bundle = new Bundle();
            // The model goes in the arguments bundle under "room", which the fragment manager
            // keeps if it recreates the fragment.
            bundle.putParcelable("room", this.gameModel);
            gameEndBottomSheet.setArguments(bundle);
            // This tag must match the one used in the lookup above; otherwise the duplicate check
            // would never find the sheet.
            gameEndBottomSheet.show(this.activity.getSupportFragmentManager(), "EndGame");
        }
        return kotlin.Unit.INSTANCE;
    }
}
