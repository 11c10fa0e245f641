// Stand-in for the library internal kotlinx.coroutines CompletableDeferred.complete that the copied code in app/core/AdapterHolder.java names; compiles only.
package coroutines;

public interface PendingJob {
    boolean complete(Object value);
}
