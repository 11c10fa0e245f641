// Stand-in for the library internal kotlin AbstractCollection that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package lists;

public abstract class BaseCollection<E> {
}
