// Stand-in for the library internal kotlinx.coroutines JobSupport that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package tasks;

public abstract class TaskSupport {
    public boolean complete() { throw new UnsupportedOperationException(); }

    public boolean completeWith(Object outcome) { throw new UnsupportedOperationException(); }
}
