// Stand-in for the library internal Google Analytics measurement log channel that the copied code in app/core/AdapterHolder.java names; compiles only.
package logging;

public final class EventLogger {
    public void log(String message) { throw new UnsupportedOperationException(); }
    public void logWithArg(String message, Object arg) { throw new UnsupportedOperationException(); }
    public void logWithArgs(Object first, String message, Object second) { throw new UnsupportedOperationException(); }
    public void logWithThreeArgs(String message, Object a, Object b, Object c) { throw new UnsupportedOperationException(); }
}
