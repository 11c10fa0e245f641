// Stand-in for the library internal AdMob logger that the copied code in app/core/AdapterHolder.java names; compiles only.
package adslog;

public final class AdLogger {
    public static void logError(String message, Throwable error) { throw new UnsupportedOperationException(); }
    public static void logDebug(String message) { throw new UnsupportedOperationException(); }
}
