// Stand-in for the library internal (Crashlytics' uncaught-exception report task) that the copied code in ForwardingAdapter names; compiles only.
package app.crash.report;

import app.crash.CrashController;
import app.settings.SettingsSource;

public class ExceptionReportTask implements Runnable {
    public ExceptionReportTask(CrashController controller, long timestampMillis, Throwable exception, Thread thread,
            SettingsSource settings) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("stand-in");
    }
}
