/*
 * Feeds a RecyclerView with joinable game rooms, using a full card layout when viewType is 0 and a
 * compact row layout otherwise. Each holder is built by binding the inflated layout's children by
 * id. Each bind fills the room name, lock icon and background picture, then attaches two
 * GameClickListener instances: one on the row body that toggles the password field or joins, and
 * one on the join button that checks the typed password. Joining goes through the GamePresenter
 * given to the constructor.
 */
package app.cardgame.ui;

import androidx.appcompat.app.AppCompatActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.game.coroutines.GamePresenter;

import kotlin.collections.CollectionsKt;

import com.ralrazo.cardsgame.R;
import com.ralrazo.cardsgame.models.GameModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import gamebinding.GameBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import recycler.BaseAdapter;
import recycler.BaseViewHolder;

public final class GameListAdapter extends BaseAdapter {
    /**
     * Read by position on every bind; its size is the item count.
     */
    public List<GameModel> games;
    /**
     * 0 selects partida_item; any other value selects partida_item_compacta.
     */
    public final int viewType;
    public final GamePresenter listener;
    /**
     * Holds the most recently created binding and is replaced by each onCreateViewHolder call;
     * each holder keeps its own reference.
     */
    public Object binding;
    public final AppCompatActivity activity;

    public GameListAdapter(ArrayList<GameModel> data, AppCompatActivity activity, GamePresenter listener, int viewType) {
        this.viewType = viewType;

        // Both branches check and store the same values, so viewType affects only the choice of
        // layout and not construction.
        if (viewType == 1) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.games = data;
            this.activity = activity;
            this.listener = listener;
        } else {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.games = data;
            this.activity = activity;
            this.listener = listener;
        }
    }

    @Override
    public final int getItemCount() {
        // The count is the game list size whatever the view type.
        if (viewType == 0) {
            return games.size();
        }
        return games.size();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        if (viewType == 0) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");

            GameBinding newBinding;
            // Inflated without attaching to the parent, because RecyclerView attaches item views
            // itself.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.partida_item, viewGroup, false);
            // id always holds the view being looked up, so the exception after the chain names the
            // first child that was not found; if imagem is missing, the message names R.id.imagem.
            int id = R.id.button_participar;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.button_participar);
            if (materialButton != null) {
                id = R.id.imagem;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imagem);
                if (imageView != null) {
                    id = R.id.layout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout);
                    if (linearLayout != null) {
                        id = R.id.layout_senha;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_senha);
                        if (linearLayout2 != null) {
                            id = R.id.sala;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.sala);
                            if (textView != null) {
                                id = R.id.senha;
                                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.senha);
                                if (textInputLayout != null) {
                                    // The inflated root is a CardView in this layout and is stored
                                    // as the binding root.
                                    newBinding = new GameBinding((CardView) inflate, materialButton, imageView, linearLayout, linearLayout2, textView, textInputLayout);
                                    binding = newBinding;
                                    // Reads back the field just assigned, so it is non-null here
                                    // and the throw is not reached.
                                    GameBinding binding = (GameBinding) this.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("newBinding");
                                        throw null;
                                    }
                                    // The holder gets the activity for error strings and the
                                    // presenter for joining.
                                    return new GameViewHolder(activity, binding, listener);
                                }
                            }
                        }
                    }
                }
            }
            String str = "Missing required view with ID: ";
            // getResourceName turns the numeric id into its resource name for the message.
            throw new NullPointerException(str.concat(inflate.getResources().getResourceName(id)));
        }

        else {
            GameBinding newBinding;
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // The compact layout has no separate layout child, so its root itself must be a
            // LinearLayout.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.partida_item_compacta, viewGroup, false);
            int id = R.id.button_participar;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.button_participar);
            if (materialButton != null) {
                id = R.id.imagem;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imagem);
                if (imageView != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    id = R.id.layout_senha;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_senha);
                    if (linearLayout2 != null) {
                        id = R.id.sala;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.sala);
                        if (textView != null) {
                            id = R.id.senha;
                            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.senha);
                            if (textInputLayout != null) {
                                // The root is passed both as root and as layout, so in compact
                                // rows the row-body click listener covers the whole row.
                                newBinding = new GameBinding(linearLayout, materialButton, imageView, linearLayout, linearLayout2, textView, textInputLayout);
                                binding = newBinding;
                                GameBinding binding = (GameBinding) this.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                return new GameViewHolder(activity, binding, listener);
                            }
                        }
                    }
                }
            }
            String str = "Missing required view with ID: ";
            throw new NullPointerException(str.concat(inflate.getResources().getResourceName(id)));
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int i) {
        // Both view types bind identically; only the layout behind the binding differs.
        if (viewType == 0) {

            GameViewHolder gameViewHolder = (GameViewHolder) viewHolder;
            GameModel game = games.get(i);

            Intrinsics.checkNotNullParameter(game, "game");

            GameBinding binding = gameViewHolder.binding;

            ((TextView) binding.sala).setText(game.getRoom());

            // Any non-empty password puts the closed lock at the end of the room name; an empty
            // one puts the open lock there.
            int lockIcon = (game.getPassword().length() > 0) ? R.drawable.baseline_lock_24 : R.drawable.baseline_lock_open_24;

            List<Integer> imglist = CollectionsKt.listOf(new Integer[]{R.drawable.fundo_game_aliens, R.drawable.fundo_game_blue, R.drawable.fundo_game_crazy, R.drawable.fundo_game_kids, R.drawable.fundo_game_morte});
            // getBackgroundImage indexes the five backgrounds from 0 to 4. For 2 the row shows
            // fundo_game_crazy, and any value outside that range throws IndexOutOfBoundsException.
            int image = imglist.get(game.getBackgroundImage());

            ((ImageView) binding.imagem).setImageResource(image);
            ((TextView) binding.sala).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, lockIcon, 0);

            // New listeners are made on every bind, so a recycled holder acts on the game now at
            // its position; building with the model first gives the toggle-or-join behaviour.
            GameClickListener layoutClickListener = new GameClickListener(game, gameViewHolder);
            ((LinearLayout) binding.layout).setOnClickListener(layoutClickListener);

            // Building with the holder first gives the password-checking join used by the button.
            GameClickListener buttonClickListener = new GameClickListener(gameViewHolder, game);
            ((MaterialButton) binding.buttonParticipar).setOnClickListener(buttonClickListener);

        } else {

            // Same binding steps as the full layout; the compact binding exposes the same fields.
            GameViewHolder gameViewHolder = (GameViewHolder) viewHolder;
            GameModel game = games.get(i);

            Intrinsics.checkNotNullParameter(game, "game");

            GameBinding binding = gameViewHolder.binding;

            ((TextView) binding.sala).setText(game.getRoom());

            int lockIcon = (game.getPassword().length() > 0) ? R.drawable.baseline_lock_24 : R.drawable.baseline_lock_open_24;

            List<Integer> imglist = CollectionsKt.listOf(new Integer[]{R.drawable.fundo_game_aliens, R.drawable.fundo_game_blue, R.drawable.fundo_game_crazy, R.drawable.fundo_game_kids, R.drawable.fundo_game_morte});
            int image = imglist.get(game.getBackgroundImage());

            ((ImageView) binding.imagem).setImageResource(image);
            ((TextView) binding.sala).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, lockIcon, 0);

            // As above, the row body toggles or joins and the button checks the password.
            GameClickListener layoutClickListener = new GameClickListener(game, gameViewHolder);
            ((LinearLayout) binding.layout).setOnClickListener(layoutClickListener);

            GameClickListener buttonClickListener = new GameClickListener(gameViewHolder, game);
            ((MaterialButton) binding.buttonParticipar).setOnClickListener(buttonClickListener);
        }
    }

}
