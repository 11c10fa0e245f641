// Stand-in for the library internal Ktor SocketTimeoutException that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package errors;

public final class SocketTimeoutError extends java.io.IOException {
    public SocketTimeoutError(String message, Throwable cause) {
        super(message, cause);
    }
}
