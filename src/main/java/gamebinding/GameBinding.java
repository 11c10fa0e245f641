package gamebinding;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of a room row: R.layout.partida_item (a CardView holding `layout`) and
 * R.layout.partida_item_compacta (whose root LinearLayout is also `layout`).
 */
public final class GameBinding {
    public final ViewGroup root;
    /** button_participar: join. */
    public final MaterialButton buttonParticipar;
    /** imagem: room background. */
    public final ImageView imagem;
    /** layout: the clickable row. */
    public final LinearLayout layout;
    /** layout_senha: password entry, shown for locked rooms. */
    public final LinearLayout layoutSenha;
    /** sala: room name. */
    public final TextView sala;
    /** senha: password. */
    public final TextInputLayout senha;

    public GameBinding(ViewGroup root, MaterialButton buttonParticipar, ImageView imagem, LinearLayout layout,
            LinearLayout layoutSenha, TextView sala, TextInputLayout senha) {
        this.root = root;
        this.buttonParticipar = buttonParticipar;
        this.imagem = imagem;
        this.layout = layout;
        this.layoutSenha = layoutSenha;
        this.sala = sala;
        this.senha = senha;
    }

    public ViewGroup getRoot() {
        return root;
    }
}
