// Stand-in for the library internal kotlinx.coroutines SupervisorJob that the copied code in app/internal/callbacks/LazySupplier.kt names; compiles only.
package tasks;

public final class SupervisingJob {
    public SupervisingJob(Object parent) { throw new UnsupportedOperationException(); }
}
