// Stand-in for the library internal completion callback (unidentified) that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package work;

public interface CompletionListener {
    void onDone();
}
