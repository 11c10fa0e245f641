/*
 * Shows the words stored under one name in SharedPrefs, one row each, with the stored text and a
 * button on each row. The list is read once, when the adapter is built. Clicks are routed through
 * ClickDispatcher, with different codes for the holder-level and per-bind buttons, while a long
 * press on the text goes to CopyCardListener.
 */
package app.cardgame.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.game.SharedPrefs;

import app.game.click.ClickDispatcher;

import com.ralrazo.cardsgame.R;
import com.google.android.material.button.MaterialButton;

import listbinding.ColorListBinding;

import app.databinding.ColorListViews;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;

import recycler.BaseAdapter;
import recycler.BaseViewHolder;

public final class WordListAdapter extends BaseAdapter {
    public List<String> words;
    public ColorListBinding binding;
    public final String name;
    public final ColorListViews parentBinding;
    public final SharedPrefs wordStore;
    public final Fragment fragment;

    public WordListAdapter(String name, ColorListViews parentBinding, Fragment fragment) {
        Intrinsics.checkNotNullParameter(parentBinding, "parentBinding");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.name = name;
        this.parentBinding = parentBinding;
        this.fragment = fragment;
        this.wordStore = new SharedPrefs(fragment.requireContext());

        // Loaded once; later changes in storage appear only if words is replaced.
        this.words = wordStore.getList(name);
    }

    @Override
    public final int getItemCount() {
        return words.size();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.palavras_item, viewGroup, false);
        // id tracks the child being looked up, so the exception names the first missing one.
        int id = R.id.button_limpar;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.button_limpar);
        if (materialButton != null) {
            id = R.id.button_remover;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.button_remover);
            if (materialButton2 != null) {
                id = R.id.palavras;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.palavras);
                if (textView != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    binding = new ColorListBinding(linearLayout, materialButton, materialButton2, textView);
                    // Set once per holder, not per bind, with code 2, the adapter and the parent.
                    materialButton.setOnClickListener(new ClickDispatcher(2, this, viewGroup));
                    Context context = viewGroup.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // The holder carries the fragment and list name along with the parent's
                    // context.
                    return new ColorItemViewHolder(binding, context, fragment, name);
                }
            }
        }
        String str = "Missing required view with ID: ";
        throw new NullPointerException(str.concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        ColorItemViewHolder holder = (ColorItemViewHolder) baseViewHolder;
        // Indexes words directly, so words must stay in step with the reported count.
        String rawStr = words.get(i);
        Intrinsics.checkNotNullParameter(rawStr, "str");
        String str = rawStr.replace("%1$s", "_");
        ColorListBinding binding = holder.binding;

        ((TextView) binding.second).setText(str);

        // The long-press listener gets the displayed text, not the raw one.
        CopyCardListener listener = new CopyCardListener(holder, str);
        ((TextView) binding.second).setOnLongClickListener(listener);

        ((MaterialButton) binding.first).setOnClickListener(new ClickDispatcher(3, rawStr, holder));
    }

}
