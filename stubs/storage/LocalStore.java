// Stand-in for the library class whose suspend call the SuspendCallContinuation frame in app/flow resumes; compiles only.
package storage;

public final class LocalStore {
    public Object load(Object key, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
