package views;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/** Views of the end-game sheet (layout 2131492895), built by GameResultSheet. */
public final class ColorListViews {
    public final RelativeLayout root;
    /** btnShare: closes the sheet and ends the game. */
    public final MaterialButton finishButton;
    /** recyclerPlacar: final scores. */
    public final RecyclerView recyclerPlacar;
    /** screenshotArea: the area shared as a picture. */
    public final LinearLayout screenshotArea;
    /** shareButton. */
    public final MaterialButton shareButton;
    /** txtTempo: game time. */
    public final TextView timeText;
    /** txtTitulo: room. */
    public final TextView roomText;
    /** txtVencedor: rounds played. */
    public final TextView timesText;

    public ColorListViews(RelativeLayout root, MaterialButton finishButton, RecyclerView recyclerPlacar,
            LinearLayout screenshotArea, MaterialButton shareButton, TextView timeText, TextView roomText,
            TextView timesText) {
        this.root = root;
        this.finishButton = finishButton;
        this.recyclerPlacar = recyclerPlacar;
        this.screenshotArea = screenshotArea;
        this.shareButton = shareButton;
        this.timeText = timeText;
        this.roomText = roomText;
        this.timesText = timesText;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
