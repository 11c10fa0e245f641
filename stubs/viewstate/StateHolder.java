// Placeholder name of the Firebase snapshot internals AdapterHolder's room listener reads (source.state.getValue()); here the snapshot of the in-memory database stand-in.
package viewstate;

import com.google.firebase.database.DataSnapshot;

public final class StateHolder {
    public final State state;

    public StateHolder(DataSnapshot snapshot) {
        this.state = new State(snapshot);
    }

    /** getValue() gives the snapshot itself, which JsonParser turns into the asked class. */
    public static final class State {
        private final DataSnapshot snapshot;

        State(DataSnapshot snapshot) {
            this.snapshot = snapshot;
        }

        public Object getValue() {
            return snapshot;
        }
    }
}
