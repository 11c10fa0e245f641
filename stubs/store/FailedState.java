// Stand-in for the library internal DataStore Final state that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package store;

public final class FailedState {
    public FailedState(Throwable error) {
    }
}
