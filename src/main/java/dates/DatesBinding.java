/*
 * Holds the views of the info sheet for DateChoiceSheet: four cards numbered 1 to 4, four text
 * views numbered the same way, and one action button. The constructor stores its arguments as
 * given. Nothing here links a card to its text; item1 and text1 line up only because callers pass
 * them in matching positions.
 */
package dates;

import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** Views of the info sheet (layout 2131492896), built by DateChoiceSheet. */
public final class DatesBinding {
    public final RelativeLayout root;
    public final MaterialCardView item1;
    public final MaterialCardView item2;
    public final MaterialCardView item3;
    public final MaterialCardView item4;
    /** option. */
    public final MaterialButton actionButton;
    public final MaterialTextView text1;
    public final MaterialTextView text2;
    public final MaterialTextView text3;
    public final MaterialTextView text4;

    /**
     * Within each group the views share a type, so a swapped argument compiles without error and
     * binds the wrong field.
     */
    public DatesBinding(RelativeLayout root, MaterialCardView item1, MaterialCardView item2, MaterialCardView item3,
            MaterialCardView item4, MaterialButton actionButton, MaterialTextView text1, MaterialTextView text2,
            MaterialTextView text3, MaterialTextView text4) {
        this.root = root;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.actionButton = actionButton;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
