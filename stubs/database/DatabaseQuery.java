// Placeholder name of Firebase's Query as the room-name check uses it (TextValidator); J4.c_2 implements it.
package database;

import com.google.firebase.database.ValueEventListener;

public interface DatabaseQuery {
    void addListenerForSingleValueEvent(ValueEventListener listener);
}
