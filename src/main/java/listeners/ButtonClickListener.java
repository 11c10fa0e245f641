package listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import app.lobby.ColorEditFragment;

/**
 * The click listener of three buttons, told apart by kind.
 * Kind 5 (the info sheet): closes the sheet.
 * Kind 6 (the own-cards sheet): opens an empty card editor (tag "Quest") and detaches the list sheet,
 * as editing a row does; the editor shows the list again when it closes.
 * Kind 7 (a snackbar): dismisses the snackbar (its "OK" action).
 */
public class ButtonClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ButtonClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                ((DialogFragment) owner).dismiss();
                return;
            case 6: {
                Fragment listSheet = (Fragment) owner;
                listSheet.requireActivity().getSupportFragmentManager().beginTransaction()
                        .detach(listSheet)
                        .add(new ColorEditFragment(), "Quest")
                        .commit();
                return;
            }
            default:
                if (owner instanceof BaseTransientBottomBar) {
                    ((BaseTransientBottomBar<?>) owner).dismiss();
                }
        }
    }
}
