// Stand-in for the library internal androidx.loader ModernAsyncTask worker callable that the copied code in app/async names; compiles only.
package worker;

import java.util.concurrent.Callable;

public final class WorkerCallable implements Callable<Object> {
    public WorkerCallable(Object owner, int kind) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException();
    }
}
