// Stand-in for the library internal (Crashlytics' blocking task await) that the copied code in ForwardingAdapter names; compiles only.
package app.crash;

import com.google.android.gms.tasks.Task;

public final class TaskAwaiter {
    private TaskAwaiter() {}

    public static <T> T awaitResult(Task<T> task) {
        throw new UnsupportedOperationException("stand-in");
    }
}
