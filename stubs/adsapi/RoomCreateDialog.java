// Stand-in for the library internal AdMob runtime singleton (exception reporter) that the copied code in app/core/AdapterHolder.java names; compiles only.
package adsapi;

public final class RoomCreateDialog {
    public static RoomCreateDialog instance;
    public Reporter exceptionReporter;

    public static final class Reporter {
        public void zzw(Throwable error, String where) { throw new UnsupportedOperationException(); }
    }
}
