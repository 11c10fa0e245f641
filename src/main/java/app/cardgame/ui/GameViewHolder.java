package app.cardgame.ui;

import activity.GameActivity;

import androidx.cardview.widget.CardView;

import app.game.coroutines.MultiTypeAdapter;

import gamebinding.GameBinding;

import recycler.BaseViewHolder;

public final class GameViewHolder extends BaseViewHolder {
    public final GameBinding binding;
    public final MultiTypeAdapter listener;
    public final GameActivity activity;

    public GameViewHolder(GameActivity activity, GameBinding b, MultiTypeAdapter listener) {
        super((CardView) b.root);
        this.activity = activity;
        binding = b;
        this.listener = listener;
    }

}
