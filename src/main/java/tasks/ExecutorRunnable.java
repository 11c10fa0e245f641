/*
 * Holds a Runnable together with the Executor it is paired with; both are set once in the
 * constructor.
 */
package tasks;

import java.util.concurrent.Executor;

public final class ExecutorRunnable {
    public final Executor executor;
    public final Runnable runnable;

    public ExecutorRunnable(Runnable runnable, Executor executor) {
        this.executor = executor;
        this.runnable = runnable;
    }
}
