// Stand-in for the library internal owner (unidentified) of the SuspendCallContinuation frame in app/flow; compiles only.
package storage;

public final class LocalStore {
    public Object load(Object key, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
