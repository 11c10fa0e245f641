// Stand-in for the library internal slf4j LoggerFactory that the copied code in app/core/AdapterHolder.java names; compiles only.
package logs;

public final class ClassRegistry {
    public static LogSink forClass(Class<?> type) { throw new UnsupportedOperationException(); }
}
