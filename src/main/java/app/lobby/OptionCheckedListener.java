/*
 * Routes checked-state changes by type. 0 drives the key field of a HostRoomDialog, 1 the switch
 * of a LocaleSheet, and any other value a CheckableChip in a ChipCheckGroup. target is cast to the
 * matching class on each event, so pairing a type with the wrong kind of object throws
 * ClassCastException at the first change.
 */
package app.lobby;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.lifecycle.S_2;

import listeners.ButtonClickListener;
import app.checkable.CheckedStateListener;
import app.checkable.ChipCheckGroup;
import binding.TranslateSheetBinding;
import com.google.android.material.snackbar.Snackbar;
import app.group.GroupCheckedListener;
import app.launcher.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import databinding.MainBinding;
import com.ralrazo.cardsgame.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class OptionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the branch in onCheckedChanged; every value other than 0 and 1 takes the chip branch.
     */
    public final int type;
    public final Object target;

    public OptionCheckedListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                HostRoomDialog hostRoomDialog = (HostRoomDialog) this.target;
                Intrinsics.checkNotNullParameter(hostRoomDialog, "this$0");
                MainBinding mainBinding = hostRoomDialog.binding;
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextInputLayout) mainBinding.claveInput).setEnabled(z);
                // Turning it off shows a Snackbar that stays until OK is pressed, then clears any
                // error on claveInput. That matters because RoomActionClickListener refuses to
                // create a room while claveInput shows an error.
                if (!z) {
                    MainBinding mainBinding2 = hostRoomDialog.binding;
                    if (mainBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Context context = hostRoomDialog.activity;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    String message = context.getString(R.string.msj_clave_vacia);
                    Snackbar snackbar = Snackbar.make(mainBinding2.crearButton, message, Snackbar.LENGTH_INDEFINITE);
                    ButtonClickListener dismissListener = new ButtonClickListener(snackbar, 7);
                    snackbar.setAction("OK", dismissListener);
                    snackbar.show();
                    MainBinding mainBinding3 = hostRoomDialog.binding;
                    if (mainBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputLayout) mainBinding3.claveInput).setError(null);
                }
                return;
            case 1:
                LocaleSheet playerSettingsDialog = (LocaleSheet) this.target;
                Intrinsics.checkNotNullParameter(playerSettingsDialog, "this$0");
                TranslateSheetBinding colorListBinding = playerSettingsDialog.binding;
                if (colorListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialSwitch) colorListBinding.switchView).setEnabled(false);
                colorListBinding = playerSettingsDialog.binding;
                if (colorListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                colorListBinding.progressIndicator.show();
                playerSettingsDialog.setCancelable(false);
                // getDialog can be null before the dialog exists, hence the check before the
                // second setCancelable.
                Dialog dialog = playerSettingsDialog.getDialog();
                if (dialog != null) {
                    dialog.setCancelable(false);
                }
                CoroutineLauncher.launch(S_2.f(playerSettingsDialog), null, new ViewPostCoroutine(z, playerSettingsDialog, null), 3);
                return;
            default:
                // The check or uncheck result decides whether notifyCheckedChanged runs, and
                // uncheck receives the group's selectionRequired flag. After that, any
                // OnCheckedChangeListener stored on the chip gets the same event, whether or not
                // the group changed.
                app.checkable.CheckableChip chip = (app.checkable.CheckableChip) this.target;
                CheckedStateListener internalListener = chip.z;
                if (internalListener != null) {
                    ChipCheckGroup group = (ChipCheckGroup) ((GroupCheckedListener) internalListener).group;
                    if (z ? group.check(chip) : group.uncheck(chip, group.selectionRequired)) {
                        group.notifyCheckedChanged();
                    }
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.y;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                }
                return;
        }
    }
}
