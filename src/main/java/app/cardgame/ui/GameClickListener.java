/*
 * Handles taps on a game row. The same class serves both the row body and its join button, and the
 * constructor's argument order fixes which branch onClick takes. Both branches pass the GameModel
 * to the holder's presenter through syncPlayersFromModel, once no password is needed or the typed
 * one matches.
 */
package app.cardgame.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ralrazo.cardsgame.R;
import com.ralrazo.cardsgame.models.GameModel;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class GameClickListener implements View.OnClickListener {
    // 0: toggles the password field or joins directly, 1: joins after checking the typed password
    public final int mode;
    public final GameModel model;
    public final GameViewHolder holder;

    /**
     * Putting the model first selects mode 0, which is used for the row body.
     */
    public GameClickListener(GameModel model, GameViewHolder holder) {
        this.mode = 0;
        this.model = model;
        this.holder = holder;
    }

    /**
     * Putting the holder first selects mode 1, which is used for the join button.
     */
    public GameClickListener(GameViewHolder holder, GameModel model) {
        this.mode = 1;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            if (model.getPassword().length() > 0) {
                LinearLayout layoutSenha = (LinearLayout) holder.binding.layoutSenha;
                // XOR with true negates, so a visible password row is hidden and a hidden or gone
                // one is shown.
                Boolean bInverse = (layoutSenha.getVisibility() == View.VISIBLE) ^ true;
                Integer iVis = (bInverse == true) ? View.VISIBLE : View.GONE;
                layoutSenha.setVisibility(iVis);
            } else {
                holder.listener.syncPlayersFromModel(model);
            }
        } else {
            EditText editText = ((TextInputLayout) holder.binding.senha).getEditText();
            String password = StringsKt.trim(String.valueOf(editText != null ? editText.getText() : null)).toString();
            // The comparison is exact and case-sensitive after trimming, so " abc " typed matches
            // a password of "abc".
            if (Intrinsics.areEqual(model.getPassword(), password)) {
                holder.listener.syncPlayersFromModel(model);
            } else {
                String error = holder.activity.getString(R.string.error_password_wrong);
                ((TextInputLayout) holder.binding.senha).setError(error);
            }
        }
    }
}
