package listbinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/** Views of two list rows: R.layout.palavras_item (own cards) and R.layout.color_item (scores). */
public final class ColorListBinding {
    public final LinearLayout root;
    /** button_remover (edits the card) in palavras_item; the name and medal in color_item. */
    public final TextView first;
    /** palavras (the card text) in palavras_item; the score in color_item. */
    public final TextView second;

    /**
     * palavras_item. button_limpar gets its listener (remove) where the row is created and is not
     * kept; `first` gets the edit listener when a card is bound.
     */
    public ColorListBinding(LinearLayout root, MaterialButton limpar, MaterialButton remover, TextView palavras) {
        this.root = root;
        this.first = remover;
        this.second = palavras;
    }

    /** color_item; the int is not used. */
    public ColorListBinding(LinearLayout root, TextView first, TextView second, int mask) {
        this.root = root;
        this.first = first;
        this.second = second;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
