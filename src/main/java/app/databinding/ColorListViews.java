package app.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/** Views of the own-cards sheet (R.layout.color_word_list), built by WhiteBlackListSheet. */
public final class ColorListViews {
    public final RelativeLayout root;
    /** btn_cancel_dialog: number of question cards. */
    public final TextView blackCountText;
    /** list_sign_in_google: new card. */
    public final MaterialButton actionButton;
    /** nickname: shown when there is no question card. */
    public final TextView emptyBText;
    /** permissions: shown when there is no answer card. */
    public final TextView emptyWText;
    /** recycler_black: question cards. */
    public final RecyclerView recyclerBlack;
    /** recycler_white: answer cards. */
    public final RecyclerView recyclerWhite;
    /** title: number of answer cards. */
    public final TextView whiteCountText;

    public ColorListViews(RelativeLayout root, TextView blackCountText, MaterialButton actionButton,
            TextView emptyBText, TextView emptyWText, RecyclerView recyclerBlack, RecyclerView recyclerWhite,
            TextView whiteCountText) {
        this.root = root;
        this.blackCountText = blackCountText;
        this.actionButton = actionButton;
        this.emptyBText = emptyBText;
        this.emptyWText = emptyWText;
        this.recyclerBlack = recyclerBlack;
        this.recyclerWhite = recyclerWhite;
        this.whiteCountText = whiteCountText;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
