package app.cardgame.ui;

import com.google.android.material.card.MaterialCardView;

import app.game.coroutines.MultiTypeAdapter;

import optionbinding.OptionBinding;

import kotlin.jvm.internal.Intrinsics;

import recycler.BaseViewHolder;

public final class CardViewHolder extends BaseViewHolder {
    public final OptionBinding binding;
    public final MultiTypeAdapter listener;

    public CardViewHolder(OptionBinding binding, MultiTypeAdapter listener) {
        super((MaterialCardView) binding.root);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = binding;
        this.listener = listener;
    }

}
