// Placeholder name of Firebase's DataSnapshot (AdapterHolder's room listener).
package adsclient;

import com.google.firebase.database.DataSnapshot;

public class StateUpdate extends DataSnapshot {
    public StateUpdate(DataSnapshot snapshot) {
        super(snapshot);
    }
}
