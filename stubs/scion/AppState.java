// Stand-in for the library internal Google Analytics measurement service (zzj() log monitor) that the copied code in app/core/AdapterHolder.java names; compiles only.
package scion;

public class AppState {
    public final Monitor zzj() { throw new UnsupportedOperationException(); }

    public static final class Monitor {
        public logging.EventLogger debugLog, serviceErrorLog, unmonitoredErrorLog, errorLog, serviceWarningLog,
                unmonitoredWarningLog, warningLog, verboseLog, infoLog;
    }
}
