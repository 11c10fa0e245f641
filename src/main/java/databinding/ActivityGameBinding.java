package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.ralrazo.cardsgame.ui.custom.GameTextView;

/** Views of the game screen (layout 2131492892), used by GameActivity and built by ViewFactory. */
public final class ActivityGameBinding {
    private final ConstraintLayout rootView;
    /** 2131296314: shows and hides `linearLayout`. */
    public final MaterialButton button2;
    /** 2131296327: banner. */
    public final AdView adView;
    /** 2131296350: loading overlay. */
    public final ConstraintLayout animL;
    /** animImage (id by name, not used by number): loading animation inside `animL`. */
    public final ImageView animImage;
    /** 2131296387: main action (ask, send, next round...). */
    public final MaterialButton buttonMain;
    /** 2131296406: answers and instructions chip. */
    public final Chip cardInstructions2;
    /** 2131296409: scoreboard. */
    public final CardView cardPlacar;
    /** 2131296428: special-question chip. */
    public final Chip chipNatal;
    /** 2131296429: rounds chip. */
    public final Chip chipRound;
    /** 2131296430: row of chips. */
    public final HorizontalScrollView chipScroll;
    /** 2131296433: card-type chip. */
    public final Chip chipType;
    /** 2131296514: share the sentence. */
    public final MaterialButton buttonShare;
    /** 2131296597. */
    public final LinearLayout linearLayout;
    /** 2131296600. */
    public final AppCompatImageView logoApp;
    /** 2131296601. */
    public final LinearLayout secondRow;
    /** 2131296721: the question, typed out. */
    public final GameTextView editText;
    /** 2131296723: shows and hides the scoreboard. */
    public final MaterialButton placarButton;
    /** 2131296727: other players. */
    public final TextView playersTextView;
    /** 2131296743: scores. */
    public final RecyclerView scoreRecycler;
    /** 2131296744: answer cards. */
    public final RecyclerView recyclerRespostas;
    /** 2131296765: the area shared as a picture. */
    public final LinearLayout screenshotArea;
    /** 2131296808: read aloud (checkable). */
    public final MaterialButton soundToggle;
    /** The main button under the game-side name (send an answer, wait...). */
    public final MaterialButton sendButton;
    /** The read-aloud button under the game-side name. */
    public final MaterialButton audioButton;

    /** Order of ViewFactory's lookups; the loading image is found inside the root. */
    public ActivityGameBinding(ConstraintLayout root, MaterialButton button2, AdView adView, ConstraintLayout animL,
            MaterialButton buttonMain, Chip cardInstructions2, CardView cardPlacar, Chip chipNatal, Chip chipRound,
            HorizontalScrollView chipScroll, Chip chipType, MaterialButton buttonShare, LinearLayout linearLayout,
            AppCompatImageView logoApp, LinearLayout secondRow, GameTextView editText, MaterialButton placarButton,
            TextView playersTextView, RecyclerView scoreRecycler, RecyclerView recyclerRespostas,
            LinearLayout screenshotArea, MaterialButton soundToggle) {
        this.rootView = root;
        this.button2 = button2;
        this.adView = adView;
        this.animL = animL;
        this.animImage = root.findViewById(
                root.getResources().getIdentifier("animImage", "id", root.getContext().getPackageName()));
        this.buttonMain = buttonMain;
        this.cardInstructions2 = cardInstructions2;
        this.cardPlacar = cardPlacar;
        this.chipNatal = chipNatal;
        this.chipRound = chipRound;
        this.chipScroll = chipScroll;
        this.chipType = chipType;
        this.buttonShare = buttonShare;
        this.linearLayout = linearLayout;
        this.logoApp = logoApp;
        this.secondRow = secondRow;
        this.editText = editText;
        this.placarButton = placarButton;
        this.playersTextView = playersTextView;
        this.scoreRecycler = scoreRecycler;
        this.recyclerRespostas = recyclerRespostas;
        this.screenshotArea = screenshotArea;
        this.soundToggle = soundToggle;
        this.sendButton = buttonMain;
        this.audioButton = soundToggle;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates the game layout and finds its views; a missing view throws naming its id. */
    public static ActivityGameBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(2131492892, null, false);
        return new ActivityGameBinding((ConstraintLayout) root, find(root, 2131296314), find(root, 2131296327),
                find(root, 2131296350), find(root, 2131296387), find(root, 2131296406), find(root, 2131296409),
                find(root, 2131296428), find(root, 2131296429), find(root, 2131296430), find(root, 2131296433),
                find(root, 2131296514), find(root, 2131296597), find(root, 2131296600), find(root, 2131296601),
                find(root, 2131296721), find(root, 2131296723), find(root, 2131296727), find(root, 2131296743),
                find(root, 2131296744), find(root, 2131296765), find(root, 2131296808));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
