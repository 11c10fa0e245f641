package app.flow;

import android.os.Bundle;

import app.lobby.GameResultSheet;
import com.ralrazo.cardsgame.models.GameModel;
import ui.GameActivity2;

/**
 * Coroutine body that shows the end-game sheet for one GameModel. invoke runs a fresh copy at
 * once.
 */
public final class ShowEndGameDialogCoroutine extends W6.i_2 implements d7.p {
    public final GameActivity2 activity;
    public final GameModel gameModel;

    public ShowEndGameDialogCoroutine(GameActivity2 gameActivity2, GameModel gameModel, U6.d_2 continuation) {
        super(2, continuation);
        this.activity = gameActivity2;
        this.gameModel = gameModel;
    }

    @Override
    public final U6.d_2 create(Object obj, U6.d_2 continuation) {
        return new ShowEndGameDialogCoroutine(this.activity, this.gameModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowEndGameDialogCoroutine coroutine = (ShowEndGameDialogCoroutine) create((n7.F_2) obj, (U6.d_2) obj2);
        Q6.w_2 unit = Q6.w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        V6.a_2 suspended = V6.a_2.COROUTINE_SUSPENDED;
        Q3.b_2.L(obj);
        GameActivity2 gameActivity2 = this.activity;
        // Show the end-game sheet only once
        if (gameActivity2.x().E("EndGame") == null) {
            GameResultSheet gameEndBottomSheet = new GameResultSheet();
            Bundle bundle = new Bundle();
            // The model goes into the arguments under "room", so GameModel must stay Parcelable.
            bundle.putParcelable("room", this.gameModel);
            gameEndBottomSheet.Q(bundle);
            // This tag must match the lookup above. If they differ, each launch adds another
            // sheet.
            gameEndBottomSheet.W(gameActivity2.x(), "EndGame");
        }
        return Q6.w_2.a;
    }
}
