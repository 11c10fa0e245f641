/*
 * Holds one score row's binding, the context used to format the count text, and whether
 * ScoreListAdapter fills that count; this choice is fixed when the holder is made.
 */
package app.cardgame.ui;

import android.content.Context;
import android.widget.LinearLayout;

import listbinding.ColorListBinding;

import recycler.BaseViewHolder;

public final class ResultViewHolder extends BaseViewHolder {
    public final ColorListBinding binding;
    public final Context context;
    public final boolean showCount;

    public ResultViewHolder(Context context, ColorListBinding binding, boolean showCount) {
        super((LinearLayout) binding.root);
        this.context = context;
        this.binding = binding;
        this.showCount = showCount;
    }

}
