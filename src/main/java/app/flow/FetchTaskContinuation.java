/*
 * Holds the state of TaskRepository.fetchTask between suspensions: the pending Task and the value
 * it resumes with. On resumption, invokeSuspend records that value, flags labelState and calls
 * fetchTask again, passing itself.
 */
package app.flow;

import com.google.android.gms.tasks.Task;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import repository.TaskRepository;

public final class FetchTaskContinuation extends ContinuationImpl {
    public Task task;
    public Object result;
    public int labelState;
    public final TaskRepository owner;

    public FetchTaskContinuation(TaskRepository repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption; the lower bits still hold the step
        // fetchTask continues from.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.fetchTask(this);
    }
}
