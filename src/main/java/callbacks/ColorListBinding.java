// The room-name check's database listener (placeholder name of an app lambda; a Firebase ValueEventListener).
package callbacks;

import android.text.Editable;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import kotlin.text.Regex;

/**
 * Answers TextValidator's one-shot read of the rooms: characters a database key can't hold
 * (matched by regex) are removed from the edited room name, so the room can be stored under it.
 * The dialog is kept for the caller's sake; which is the merged-lambda kind (11).
 */
public final class ColorListBinding implements ValueEventListener {
    public final Object dialog;
    public final Editable text;
    public final Regex regex;
    public final int which;

    public ColorListBinding(Object dialog, Editable text, Regex regex, int which) {
        this.dialog = dialog;
        this.text = text;
        this.regex = regex;
        this.which = which;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String name = String.valueOf(text);
        String clean = regex.replace(name, "");
        // Replacing the text re-runs the watcher once; the cleaned name then matches nothing.
        if (!clean.equals(name)) text.replace(0, text.length(), clean);
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
