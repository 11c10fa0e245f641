// Stand-in for the library internal Ktor HeadersBuilder that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package http;

public final class HeaderValues {
    public boolean contains(String name) {
        throw new UnsupportedOperationException();
    }

    public void remove(String name) {
        throw new UnsupportedOperationException();
    }

    public void append(String name, String value) {
        throw new UnsupportedOperationException();
    }
}
