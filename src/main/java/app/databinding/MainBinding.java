/*
 * Gathers the main screen's views into final fields that the constructor sets once, so the
 * activity and its coroutines reach each view by name. getRoot returns the top layout, and
 * mainLayout holds a second layout reference chosen by the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralrazo.cardsgame.ui.custom.GameTextView;

/** Views of the main screen (layout 2131492893), built by MainActivity. */
public final class MainBinding {
    /**
     * Top layout of the screen, returned by getRoot.
     */
    public final ConstraintLayout root;
    /** 2131296408: opens the info sheet; anchor of the music popup. */
    public final View fragmentButton;
    /** 2131296431: subscriber chip. */
    public final Chip chipSubs;
    /** 2131296437: music on/off (checkable). */
    public final MaterialButton musicButton;
    /** 2131296459: translate sheet. */
    public final MaterialButton translateButton;
    /** 2131296541: player name. */
    public final TextView playerNameText;
    /** 2131296551: store sheet. */
    public final MaterialButton storeButton;
    /** 2131296558: profile sheet. */
    public final MaterialButton profileButton;
    /** 2131296566: player picture. */
    public final ImageView playerPicture;
    /** 2131296600: logo. */
    public final AppCompatImageView logoApp;
    /** 2131296677: version. */
    public final TextView versionText;
    /** 2131296724: own cards sheet. */
    public final MaterialButton ownquestbtn;
    /** 2131296730: host a room. */
    public final MaterialButton hostButton;
    /** 2131296736: music module download. */
    public final LinearProgressIndicator downloadProgress;
    /** 2131296804: join a room. */
    public final MaterialButton joinButton;
    /** 2131296860: typewriter title. */
    public final GameTextView textView;
    /** 2131296909: solo game. */
    public final MaterialButton soloButton;
    /** The root again, as the snackbar parent. */
    public final ConstraintLayout mainLayout;

    /**
     * Stores each argument as given with no checks. Most arguments are MaterialButton, so their
     * order alone decides which button lands in which field.
     */
    public MainBinding(ConstraintLayout root, MaterialCardView fragmentButton, Chip chipSubs,
            MaterialButton musicButton, MaterialButton translateButton, TextView playerNameText,
            MaterialButton storeButton, MaterialButton profileButton, ImageView playerPicture, AppCompatImageView logoApp,
            TextView versionText, MaterialButton ownquestbtn, MaterialButton hostButton,
            LinearProgressIndicator downloadProgress, MaterialButton joinButton, GameTextView textView,
            MaterialButton soloButton, ConstraintLayout mainLayout) {
        this.root = root;
        // Stored as a plain View even though the argument is a MaterialCardView, so card methods
        // on this field need a cast.
        this.fragmentButton = fragmentButton;
        this.chipSubs = chipSubs;
        this.musicButton = musicButton;
        this.translateButton = translateButton;
        this.playerNameText = playerNameText;
        this.storeButton = storeButton;
        this.profileButton = profileButton;
        this.playerPicture = playerPicture;
        this.logoApp = logoApp;
        this.versionText = versionText;
        this.ownquestbtn = ownquestbtn;
        this.hostButton = hostButton;
        // Kept as a LinearProgressIndicator rather than a plain View, so callers can call show on
        // it directly.
        this.downloadProgress = downloadProgress;
        this.joinButton = joinButton;
        // Kept as GameTextView, so that class's own methods can be called without a cast.
        this.textView = textView;
        this.soloButton = soloButton;
        // Nothing here ties this field to root: it is the same object only when the caller passes
        // the root twice.
        this.mainLayout = mainLayout;
    }

    /**
     * Returns the root field, not mainLayout.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
