// Stand-in for the library internal kotlinx.coroutines CompletedExceptionally that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package tasks;

public final class FailedOutcome {
    public FailedOutcome(boolean handled, Throwable cause) { throw new UnsupportedOperationException(); }
}
