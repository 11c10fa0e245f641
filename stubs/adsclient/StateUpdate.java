// Placeholder name of Firebase's DataSnapshot (AdapterHolder's room listener).
package adsclient;

import com.google.firebase.database.DataSnapshot;

public class StateUpdate extends DataSnapshot {
    /** The snapshot internals as AdapterHolder's room listener reads them (source.state.getValue()). */
    public final Object source = new viewstate.StateHolder(this);

    public StateUpdate(DataSnapshot snapshot) {
        super(snapshot);
    }
}
