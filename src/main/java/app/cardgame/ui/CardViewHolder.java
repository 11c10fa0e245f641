/*
 * Pairs one answer card's binding with the presenter that receives its taps in the
 * presenter-backed form of OptionListAdapter; the binding's root card is handed to the base class
 * as the item view.
 */
package app.cardgame.ui;

import com.google.android.material.card.MaterialCardView;

import app.game.coroutines.GamePresenter;

import optionbinding.OptionBinding;

import kotlin.jvm.internal.Intrinsics;

import recycler.BaseViewHolder;

public final class CardViewHolder extends BaseViewHolder {
    public final OptionBinding binding;
    /** Null for GameActivity's adapters, whose taps go to the adapter's onPick. */
    public final GamePresenter listener;

    public CardViewHolder(OptionBinding binding, GamePresenter listener) {
        super((MaterialCardView) binding.root);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        this.listener = listener;
    }

}
