// Stand-in for the library internal owner of the SuspendCallContinuation frame (unidentified) that the copied code in app/flow/SuspendCallContinuation.java names; compiles only.
package storage;

public final class LocalStore {
    public Object load(Object key, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
