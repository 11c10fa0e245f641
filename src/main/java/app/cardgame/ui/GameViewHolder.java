/*
 * Keeps one game row's binding with the activity used to look up error strings and the presenter
 * that GameClickListener calls to join; the binding root is the item view.
 */
package app.cardgame.ui;

import androidx.appcompat.app.AppCompatActivity;

import androidx.cardview.widget.CardView;

import app.game.coroutines.GamePresenter;

import gamebinding.GameBinding;

import recycler.BaseViewHolder;

public final class GameViewHolder extends BaseViewHolder {
    public final GameBinding binding;
    public final GamePresenter listener;
    public final AppCompatActivity activity;

    public GameViewHolder(AppCompatActivity activity, GameBinding b, GamePresenter listener) {
        super(b.root);
        this.activity = activity;
        binding = b;
        this.listener = listener;
    }

}
