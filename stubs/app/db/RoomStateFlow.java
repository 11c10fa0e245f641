// Placeholder name of Firebase's Query as the rooms-list sheet uses it (HostRoomDialogFragment); J4.c_2 implements it.
package app.db;

import com.google.firebase.database.ValueEventListener;

public interface RoomStateFlow {
    ValueEventListener addValueEventListener(ValueEventListener listener);

    /** Query.removeEventListener. */
    void removeListener(ValueEventListener listener);
}
