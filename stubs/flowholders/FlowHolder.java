// Stand-in for the library internal Ktor Logger (log) that the copied code in app/core/AdapterHolder.java names; compiles only.
package flowholders;

public interface FlowHolder {
    void logMessage(String message);
}
