// Stand-in for the library internal coroutine exception handler (unidentified) that the copied code in app/internal/callbacks/LazySupplier.kt names; compiles only.
package tasks;

public final class DefaultHandler {
    public static Object INSTANCE;
}
