// The room-name check's database listener: a Firebase ValueEventListener on the rooms.
package callbacks;

import android.text.Editable;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.lobby.HostRoomDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrazo.cardsgame.R;

import kotlin.text.Regex;

/**
 * Answers TextValidator's one-shot read of the rooms: the host dialog's room name is refused (an
 * error on its field) when it holds a character a database key can't hold (matched by regex) or
 * names a room that exists; otherwise the error is cleared. which is not read (TextValidator
 * passes 11).
 */
public final class RoomNameCheckListener implements ValueEventListener {
    public final Object dialog;
    public final Editable text;
    public final Regex regex;
    public final int which;

    public RoomNameCheckListener(Object dialog, Editable text, Regex regex, int which) {
        this.dialog = dialog;
        this.text = text;
        this.regex = regex;
        this.which = which;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        HostRoomDialog host = (HostRoomDialog) dialog;
        // The name as the create button takes it (trimmed).
        String name = String.valueOf(text).trim();
        String error = null;
        if (regex.containsMatchIn(name)) {
            error = host.activity.getString(R.string.error_room_name_chars);
        } else if (snapshot.hasChild(name)) {
            error = host.activity.getString(R.string.error_room_name_taken);
        }
        // The create button goes ahead only while this error is null.
        ((TextInputLayout) host.binding.roomNameInputLayout).setError(error);
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
