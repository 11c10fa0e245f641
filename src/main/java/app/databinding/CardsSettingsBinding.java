/*
 * Groups the profile sheet's views so code can reach each one by a field instead of looking it up.
 * The constructor takes every view and stores it in a final field, and getRoot hands back the top
 * layout.
 */
package app.databinding;

import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;

/** Views of the profile sheet (layout 2131492900), built by CardsSettingsFragment. */
public final class CardsSettingsBinding {
    /**
     * Top layout of the sheet, also returned by getRoot.
     */
    public final RelativeLayout root;
    /** 2131296402-405: avatars 0-3. */
    public final MaterialCardView pictureCardOne;
    /**
     * Second avatar card. With One, Three and Four it makes up the four avatar choices, which the
     * constructor takes in that order.
     */
    public final MaterialCardView pictureCardTwo;
    public final MaterialCardView pictureCardThree;
    public final MaterialCardView pictureCardFour;
    /** 2131296725: achievements. */
    public final MaterialButton firstMenuButton;
    /** 2131296726: leaderboards. */
    public final MaterialButton secondMenuButton;
    /** 2131296832: base cards. */
    public final MaterialSwitch baseCardsSwitch;
    /** 2131296833: community cards. */
    public final MaterialSwitch communityCardsSwitch;
    /** 2131296834: own (creation) cards. */
    public final MaterialSwitch optionSwitch;
    /** 2131296835: xmas cards. */
    public final MaterialSwitch extraOptionSwitch;
    /** 2131296838: family cards. */
    public final MaterialSwitch familyCardsSwitch;
    /** 2131296875: player name. */
    public final TextInputLayout playerNameLayout;

    /**
     * Does no lookup and no null check: each argument is stored as passed, so a null view stays
     * null in its field.
     */
    public CardsSettingsBinding(RelativeLayout root, MaterialCardView pictureCardOne, MaterialCardView pictureCardTwo,
            MaterialCardView pictureCardThree, MaterialCardView pictureCardFour, MaterialButton firstMenuButton,
            MaterialButton secondMenuButton, MaterialSwitch baseCardsSwitch, MaterialSwitch communityCardsSwitch,
            MaterialSwitch optionSwitch, MaterialSwitch extraOptionSwitch, MaterialSwitch familyCardsSwitch,
            TextInputLayout playerNameLayout) {
        this.root = root;
        this.pictureCardOne = pictureCardOne;
        this.pictureCardTwo = pictureCardTwo;
        this.pictureCardThree = pictureCardThree;
        this.pictureCardFour = pictureCardFour;
        this.firstMenuButton = firstMenuButton;
        this.secondMenuButton = secondMenuButton;
        // Five switches share the MaterialSwitch type, so a call that swaps two of them still
        // compiles and wires a switch to the wrong card set.
        this.baseCardsSwitch = baseCardsSwitch;
        this.communityCardsSwitch = communityCardsSwitch;
        this.optionSwitch = optionSwitch;
        this.extraOptionSwitch = extraOptionSwitch;
        this.familyCardsSwitch = familyCardsSwitch;
        this.playerNameLayout = playerNameLayout;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
