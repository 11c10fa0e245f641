// Stand-in for the library internal owner (unidentified) of the AwaitResultContinuation, FetchTaskContinuation and SubmitTaskContinuation frames in app/flow; compiles only.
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
