// Stand-in for the library internal (Crashlytics' log-breadcrumb task) that the copied code in ForwardingAdapter names; compiles only.
package app.crash;

public class LogBreadcrumbTask implements Runnable {
    public LogBreadcrumbTask(CrashController controller, long elapsedMillis, String message) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("stand-in");
    }
}
