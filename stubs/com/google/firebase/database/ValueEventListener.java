// Stand-in for Firebase's ValueEventListener (called on the main looper by the in-memory database).
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
