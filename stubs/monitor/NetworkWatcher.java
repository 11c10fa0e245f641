// Stand-in for the library internal network monitor (unidentified) that the copied code in app/internal/callbacks/LazySupplier.kt names; compiles only.
package monitor;

public final class NetworkWatcher {
    public Object host;
}
