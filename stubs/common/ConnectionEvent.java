// Stand-in for the library internal tunnelled call result (unidentified library) that the copied code in app/core/AdapterHolder.java names; compiles only.
package common;

public class ConnectionEvent {
}
