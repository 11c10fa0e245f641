/*
 * Holds one word-list row's binding along with the context, fragment and list name that
 * WordListAdapter passes in; the binding's root LinearLayout becomes the item view.
 */
package app.cardgame.ui;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import listbinding.ColorListBinding;

import recycler.BaseViewHolder;

public final class ColorItemViewHolder extends BaseViewHolder {
    public final ColorListBinding binding;
    public final Context context;
    public final Fragment fragment;
    /**
     * Receives the adapter's name argument, which is the key WordListAdapter loads its words
     * under.
     */
    public final String color;

    public ColorItemViewHolder(ColorListBinding binding, Context context, Fragment fragment, String color) {
        super((LinearLayout) binding.root);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(color, "color");
        this.binding = binding;
        this.context = context;
        this.fragment = fragment;
        this.color = color;
    }

}
