/*
 * A FutureTask that runs a WorkerCallable for one BackgroundTask. When it finishes, done forwards
 * the outcome to the owner's postResult unless the owner's cancelled flag is set.
 */
package app.async;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import worker.WorkerCallable;

public final class TaskFuture extends FutureTask {
    public final BackgroundTask owner;

    public TaskFuture(BackgroundTask backgroundTask, WorkerCallable worker) {
        super(worker);
        this.owner = backgroundTask;
    }

    @Override
    public final void done() {
        BackgroundTask backgroundTask = this.owner;
        try {
            // done only runs after completion, so get does not block here; it rethrows the
            // callable's failure or the cancellation.
            Object obj = get();
            if (!backgroundTask.cancelled.get()) {
                backgroundTask.postResult(obj);
            }
        } catch (InterruptedException e) {
            Log.w("AsyncTask", e);
        } catch (ExecutionException e) {
            // A failure inside the worker is rethrown unchecked with its original cause, so it
            // surfaces on the thread that completed the future.
            throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
        } catch (CancellationException e) {
            // A future cancelled while the owner's flag is still clear posts null as its result.
            if (!backgroundTask.cancelled.get()) {
                backgroundTask.postResult(null);
            }
        } catch (Throwable th) {
            throw new RuntimeException("An error occurred while executing doInBackground()", th);
        }
    }
}
