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
import com.ralrazo.cardsgame.R;
import com.ralrazo.cardsgame.ui.custom.GameTextView;

/** Views of the game screen (layout activity_game), used by GameActivity and built by ViewFactory. */
public final class ActivityGameBinding {
    private final ConstraintLayout rootView;
    /** Shows and hides `linearLayout`. */
    public final MaterialButton button2;
    /** Banner. */
    public final AdView adView;
    /** Loading overlay. */
    public final ConstraintLayout animL;
    /** Loading animation inside `animL`. */
    public final ImageView animImage;
    /** Main action (ask, send, next round...). */
    public final MaterialButton buttonMain;
    /** Answers and instructions chip. */
    public final Chip cardInstructions2;
    /** Scoreboard. */
    public final CardView cardPlacar;
    /** Special-question chip. */
    public final Chip chipNatal;
    /** Rounds chip. */
    public final Chip chipRound;
    /** Row of chips. */
    public final HorizontalScrollView chipScroll;
    /** Card-type chip. */
    public final Chip chipType;
    /** Share the sentence. */
    public final MaterialButton buttonShare;
    public final LinearLayout linearLayout;
    public final AppCompatImageView logoApp;
    public final LinearLayout secondRow;
    /** The question, typed out. */
    public final GameTextView editText;
    /** Shows and hides the scoreboard. */
    public final MaterialButton placarButton;
    /** Other players. */
    public final TextView playersTextView;
    /** Scores. */
    public final RecyclerView scoreRecycler;
    /** Answer cards. */
    public final RecyclerView recyclerRespostas;
    /** The area shared as a picture. */
    public final LinearLayout screenshotArea;
    /** Read aloud (checkable). */
    public final MaterialButton soundToggle;
    /** The same view as `buttonMain` (send an answer, wait...). */
    public final MaterialButton sendButton;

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
        this.animImage = root.findViewById(R.id.animImage);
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
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates the game layout and finds its views; a missing view throws naming its id. */
    public static ActivityGameBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_game, null, false);
        return new ActivityGameBinding((ConstraintLayout) root, find(root, R.id.button2), find(root, R.id.adView),
                find(root, R.id.animL), find(root, R.id.buttonMain), find(root, R.id.cardInstructions2),
                find(root, R.id.cardPlacar), find(root, R.id.chipNatal), find(root, R.id.chipRound),
                find(root, R.id.chipScroll), find(root, R.id.chipType), find(root, R.id.buttonShare),
                find(root, R.id.linearLayout), find(root, R.id.logoApp), find(root, R.id.secondRow),
                find(root, R.id.editText), find(root, R.id.placarButton), find(root, R.id.playersTextView),
                find(root, R.id.scoreRecycler), find(root, R.id.recyclerRespostas), find(root, R.id.screenshotArea),
                find(root, R.id.soundToggle));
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
