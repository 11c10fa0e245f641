package tasks;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import compat.BackgroundExecutor;

import compat.ExpandSheetRunnable;

/*
 * Mode 0 forwards to the delegate and reports a rejected task to the completion source
 * (or cancels it when cancellation was requested). Mode 1 queues tasks and hands them
 * to the delegate one at a time.
 */
public final class SerialTaskExecutor implements Executor {
    /**
     * Set only by the constructors, which use 0 or 1, so any other value falls to the queueing
     * branch.
     */
    public final int mode;
    public final Executor delegate;
    // Cancellation token in mode 0, lock in mode 1.
    public final Object lockOrToken;
    // Cancellation token source in mode 0, pending task queue in mode 1.
    public final Object queueOrSource;
    // Task completion source in mode 0, currently running task in mode 1.
    public Object completionOrActive;

    public SerialTaskExecutor(Executor delegate, CancellationToken cancellationToken, CancellationTokenSource cancellationTokenSource, TaskCompletionSource mTcs) {
        this.mode = 0;
        this.delegate = delegate;
        this.lockOrToken = cancellationToken;
        this.queueOrSource = cancellationTokenSource;
        this.completionOrActive = mTcs;
    }

    public SerialTaskExecutor(BackgroundExecutor delegate) {
        this.mode = 1;
        this.lockOrToken = new Object();
        this.queueOrSource = new ArrayDeque<Runnable>();
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    public void scheduleNext() {
        // The poll and the update of the active task happen under one lock, so execute cannot see
        // a stale idle state between them.
        synchronized (lockOrToken) {
            Runnable next = ((ArrayDeque<Runnable>) queueOrSource).poll();
            // Null here marks the executor as idle; the next execute call will then start the
            // queue again.
            completionOrActive = next;
            if (next != null) {
                delegate.execute(next);
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void execute(final Runnable command) {
        switch (mode) {
            case 0:
                try {
                    delegate.execute(command);
                    return;
                } catch (RuntimeException e) {
                    // A rejection after cancellation cancels the source instead of failing the
                    // completion source, so the task is not also reported as failed.
                    if (((CancellationToken) lockOrToken).isCancellationRequested()) {
                        ((CancellationTokenSource) queueOrSource).cancel();
                    } else {
                        ((TaskCompletionSource) completionOrActive).setException(e);
                    }
                    // Rethrown after reporting, so the caller still sees the rejection.
                    throw e;
                }
            default:
                synchronized (lockOrToken) {
                    ((ArrayDeque<Runnable>) queueOrSource).add(new ExpandSheetRunnable(6, this, command));
                    // Only an idle executor starts the queue; otherwise the task waits behind the
                    // active one, keeping at most one task with the delegate.
                    if ((Runnable) completionOrActive == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }
}
