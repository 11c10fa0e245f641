// Stand-in for the library internal Ktor header value lists that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package http;

public final class HeaderLists {
    public static Object DEFAULT;
}
