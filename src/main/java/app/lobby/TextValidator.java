/*
 * Validates the two text fields of HostRoomDialog after every edit: index 0 watches the room name,
 * and any other index watches the password. The room-name branch only starts a one-shot read of
 * the room query and leaves the verdict to RoomNameCheckListener. The password branch decides on
 * the spot and sets or clears the error on claveInput. Only afterTextChanged does any work; the
 * other two callbacks return at once.
 */
package app.lobby;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.database.Query;

import callbacks.RoomNameCheckListener;
import databinding.MainBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class TextValidator implements TextWatcher {
    public final /* synthetic */ int which;
    /**
     * Dialog whose view model, binding and activity are read on each edit. The binding and
     * activity must already be set.
     */
    public final /* synthetic */ HostRoomDialog dialog;

    public /* synthetic */ TextValidator(HostRoomDialog hostRoomDialog, int i) {
        this.which = i;
        this.dialog = hostRoomDialog;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        switch (this.which) {
            case 0:
                // Matches any single character among / $ . & # [ ]. The regex goes to
                // RoomNameCheckListener together with the edited text and the dialog.
                final Regex regex = new Regex("[/$.&#\\[\\]]");
                final HostRoomDialog hostRoomDialog = this.dialog;
                // Each edit starts its own read, so typing several characters issues several
                // queries, and their results arrive later through the listener.
                Query query = hostRoomDialog.getViewModel().getRoomRepository();
                final RoomNameCheckListener listener = new RoomNameCheckListener(hostRoomDialog, s, regex, 11);
                // Registers a one-shot value listener on the room query
                query.addListenerForSingleValueEvent(listener);
                return;
            default:
                final HostRoomDialog hostRoomDialog2 = this.dialog;
                MainBinding mainBinding = hostRoomDialog2.binding;
                String str = null;
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int maxLength = mainBinding.claveInput.getCounterMaxLength();
                MainBinding mainBinding2 = hostRoomDialog2.binding;
                if (mainBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                boolean checked = mainBinding2.passwordSwitch.isChecked();
                // With the switch off, the text is ignored and treated as empty. With it on,
                // surrounding spaces are trimmed, so "  ab  " counts as length 2.
                String a0 = checked ? StringsKt.trim((CharSequence) String.valueOf(s)).toString() : "";
                MainBinding mainBinding3 = hostRoomDialog2.binding;
                if (mainBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Rules in order: switch on and empty gives the empty-password error. Switch on
                // with 1 to 4 characters gives the too-short error and returns. Otherwise, text
                // longer than the counter maximum gives an error formatted with that maximum.
                if (checked && a0.length() == 0) {
                    Context context = hostRoomDialog2.activity;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    str = context.getString(2131820838);
                } else {
                    if (checked) {
                        int length = a0.length();
                        if (1 <= length && length < 5) {
                            Context context2 = hostRoomDialog2.activity;
                            if (context2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                            str = context2.getString(2131820839);
                            mainBinding3.claveInput.setError(str);
                            // Returns early after setting its own error, skipping the shared
                            // setError below.
                            return;
                        }
                    }
                    // Example with a maximum of 20: "abcdef" passes every rule, so str stays null
                    // and setError(null) clears any earlier error.
                    if (a0.length() > maxLength) {
                        Context context3 = hostRoomDialog2.activity;
                        if (context3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        str = context3.getString(2131820663, Integer.valueOf(maxLength));
                    }
                }
                mainBinding3.claveInput.setError(str);
                return;
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.which) {
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.which) {
            case 1:
                return;
            default:
                return;
        }
    }
}
