// Stand-in for the library internal kotlin EmptyList that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package lists;

public final class EmptyItems {
    public static Object INSTANCE;
}
