// Stand-in for the library class whose suspend calls the AwaitResultContinuation, FetchTaskContinuation and SubmitTaskContinuation frames in app/flow resume; compiles only.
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
