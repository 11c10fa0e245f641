/*
 * Holds the views of the host-room sheet so that HostRoomDialog reaches each one as a field rather
 * than by id. The constructor only stores what it receives, so every field is the view passed in
 * its position, and none is checked for null. RoomNameCheckListener writes its room-name error
 * onto roomNameInputLayout.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

/** Views of the host-room sheet (layout 2131492899), built by HostRoomDialog. */
public final class MainBinding {
    /**
     * The sheet's root; getRoot returns this same object.
     */
    public final LinearLayout root;
    /** 2131296386: round limit. */
    public final MaterialButtonToggleGroup toggleGroup;
    /** 2131296396: cancels the room. */
    public final MaterialButton cancelarSalaButton;
    /** 2131296402-405: background pictures 1-4. */
    public final MaterialCardView cardsStandard;
    public final MaterialCardView cardsFamily;
    public final MaterialCardView cardsOnTable;
    public final MaterialCardView cardsCreation;
    /** 2131296423: password on/off. */
    public final MaterialSwitch passwordSwitch;
    /** 2131296460: create, start or share the room. */
    public final MaterialButton crearButton;
    /** 2131296580, 2131296581: panels after and before the room exists. */
    public final LinearLayout lCreated;
    public final LinearLayout lCreating;
    /** 2131296590-592: round limits 25, 50, 100. */
    public final MaterialButton option25Button;
    public final MaterialButton option50Button;
    public final MaterialButton option100Button;
    /** 2131296733: waiting for players. */
    public final LinearProgressIndicator progressIndicator;
    /** 2131296874: password. */
    public final TextInputLayout claveInput;
    /** 2131296880: room name. */
    public final TextInputLayout roomNameInputLayout;
    /** 2131296884: room info. */
    public final TextView roomInfoText;

    /**
     * Parameters follow the field order. Several share a type: four MaterialCardView, five
     * MaterialButton, three LinearLayout counting the root, and two TextInputLayout. Swapping two
     * of them still compiles but binds the wrong view to a field, so callers must keep this order.
     */
    public MainBinding(LinearLayout root, MaterialButtonToggleGroup toggleGroup, MaterialButton cancelarSalaButton,
            MaterialCardView cardsStandard, MaterialCardView cardsFamily, MaterialCardView cardsOnTable,
            MaterialCardView cardsCreation, MaterialSwitch passwordSwitch, MaterialButton crearButton,
            LinearLayout lCreated, LinearLayout lCreating, MaterialButton option25Button,
            MaterialButton option50Button, MaterialButton option100Button,
            LinearProgressIndicator progressIndicator, TextInputLayout claveInput,
            TextInputLayout roomNameInputLayout, TextView roomInfoText) {
        // Every field is final and set once here, so the binding cannot be pointed at other views
        // later.
        this.root = root;
        this.toggleGroup = toggleGroup;
        this.cancelarSalaButton = cancelarSalaButton;
        this.cardsStandard = cardsStandard;
        this.cardsFamily = cardsFamily;
        this.cardsOnTable = cardsOnTable;
        this.cardsCreation = cardsCreation;
        this.passwordSwitch = passwordSwitch;
        this.crearButton = crearButton;
        // lCreated and lCreating are kept as separate fields, and nothing here sets their
        // visibility.
        this.lCreated = lCreated;
        this.lCreating = lCreating;
        this.option25Button = option25Button;
        this.option50Button = option50Button;
        this.option100Button = option100Button;
        this.progressIndicator = progressIndicator;
        this.claveInput = claveInput;
        this.roomNameInputLayout = roomNameInputLayout;
        // roomInfoText is the only plain TextView; the other two text fields are input layouts.
        this.roomInfoText = roomInfoText;
    }

    /**
     * Returns the stored root itself; nothing is inflated on each call.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
