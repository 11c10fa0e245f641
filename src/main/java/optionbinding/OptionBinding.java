package optionbinding;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/** Views of an answer card row (R.layout.opcao_item); the checkable card is both root and `card`. */
public final class OptionBinding {
    public final MaterialCardView root;
    public final MaterialCardView card;
    /** resposta: the answer. */
    public final TextView resposta;
    /** titulo: the player. */
    public final TextView titulo;

    public OptionBinding(MaterialCardView root, MaterialCardView card, TextView resposta, TextView titulo) {
        this.root = root;
        this.card = card;
        this.resposta = resposta;
        this.titulo = titulo;
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
