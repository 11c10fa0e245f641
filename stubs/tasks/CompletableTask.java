// Stand-in for the library internal kotlinx.coroutines CompletableJob that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package tasks;

public interface CompletableTask {
}
