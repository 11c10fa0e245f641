// Stand-in for the library internal Ktor/slf4j logger that the copied code in app/core/AdapterHolder.java names; compiles only.
package logs;

public interface LogSink {
    void log(String message);
}
