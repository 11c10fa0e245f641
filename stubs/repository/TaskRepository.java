// Stand-in for the library internal owner of the ContinuationState/TaskAwaitContinuation frames (unidentified) that the copied code in app/flow names; compiles only.
package repository;

public final class TaskRepository {
    public Object awaitResult(Object continuation) {
        throw new UnsupportedOperationException();
    }

    public Object fetchTask(Object continuation) {
        throw new UnsupportedOperationException();
    }

    public Object submitTask(Object continuation) {
        throw new UnsupportedOperationException();
    }
}
