/*
 * Holds the card editor sheet's views for ColorEditFragment, stored exactly as passed. blackButton
 * and whiteButton are kept as fields alongside colorToggleGroup, so either button can be reached
 * directly as well as through the group.
 */
package editor;

import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;

/** Views of the card editor sheet (layout 2131492901), built by ColorEditFragment. */
public final class ColorEditBinding {
    public final RelativeLayout root;
    /** 2131296368: question (black) card. */
    public final MaterialButton blackButton;
    /** 2131296422: share the card. */
    public final MaterialSwitch optionSwitch;
    /** 2131296609: black or white. */
    public final MaterialButtonToggleGroup colorToggleGroup;
    /** 2131296759: save. */
    public final MaterialButton actionButton;
    /** 2131296872: the card text. */
    public final TextInputLayout textInputLayout;
    /** 2131296928: answer (white) card. */
    public final MaterialButton whiteButton;

    /**
     * actionButton, blackButton and whiteButton are all MaterialButton. Their positions here are
     * the only thing that keeps the save button apart from the two colour buttons, so the order
     * must be kept.
     */
    public ColorEditBinding(RelativeLayout root, MaterialButton blackButton, MaterialSwitch optionSwitch,
            MaterialButtonToggleGroup colorToggleGroup, MaterialButton actionButton,
            TextInputLayout textInputLayout, MaterialButton whiteButton) {
        this.root = root;
        this.blackButton = blackButton;
        this.optionSwitch = optionSwitch;
        this.colorToggleGroup = colorToggleGroup;
        this.actionButton = actionButton;
        this.textInputLayout = textInputLayout;
        this.whiteButton = whiteButton;
    }

    /**
     * Returns the stored root.
     */
    public RelativeLayout getRoot() {
        return root;
    }
}
