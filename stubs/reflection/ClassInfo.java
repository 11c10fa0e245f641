// Stand-in for the library internal kotlin KClass that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package reflection;

public interface ClassInfo {
    String label();
}
