// Stand-in for the library internal (Crashlytics' controller and its background worker) that the copied code in ForwardingAdapter names; compiles only.
package app.crash;

import com.google.android.gms.tasks.Task;

public class CrashController {
    public Worker worker;

    public static class Worker {
        public Task<Void> submit(Runnable task) {
            throw new UnsupportedOperationException("stand-in");
        }

        public Task<Void> submitTask(Runnable task) {
            throw new UnsupportedOperationException("stand-in");
        }
    }
}
