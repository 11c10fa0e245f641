/*
 * Holds the suspended state of TaskRepository.awaitResult: the value it resumes with, a label word
 * and the repository. Resuming re-enters that method with this object.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import repository.TaskRepository;

public final class AwaitResultContinuation extends ContinuationImpl {
    /**
     * Last value delivered on resume, stored before awaitResult is re-entered.
     */
    public Object result;
    public int labelState;
    public final TaskRepository owner;

    public AwaitResultContinuation(TaskRepository repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        // Setting the sign bit marks this as a resumed call before re-entering awaitResult.
        return this.owner.awaitResult(this);
    }
}
