/*
 * Wraps a DataHolder for background work. run executes the holder directly on the calling thread.
 * The TaskFuture built in the constructor wraps a WorkerCallable made from this task, and when the
 * future finishes it hands its value to postResult. postResult delivers the value on the main
 * thread through one Handler that every instance shares. The cancelled flag, which TaskFuture.done
 * reads, decides whether any result is posted.
 */
package app.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import loader.DataHolder;
import tasks.RoomCreateDialog;
import worker.WorkerCallable;

public final class BackgroundTask implements Runnable {
    /**
     * Shared by every instance and left null until the first postResult creates it under the class
     * lock.
     */
    public static Handler mainHandler;
    public final DataHolder task;
    public volatile int state;
    public final AtomicBoolean started;
    public final AtomicBoolean cancelled;
    public final TaskFuture future;

    public BackgroundTask(DataHolder dataHolder) {
        this.task = dataHolder;
        this.state = 1;
        this.started = new AtomicBoolean();
        this.cancelled = new AtomicBoolean();
        WorkerCallable worker = new WorkerCallable(this, 8);
        this.future = new TaskFuture(this, worker);
    }

    public final void postResult(Object obj) {
        Handler handler;
        // The main-thread handler is created lazily and shared by all tasks
        synchronized (BackgroundTask.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        // The value is wrapped in a RoomCreateDialog runnable and queued on the main looper, so
        // postResult returns before that runnable runs.
        handler.post(new RoomCreateDialog(23, this, obj, false));
    }

    @Override
    public final void run() {
        this.task.execute();
    }
}
