// Stand-in for the library internal TunnelException (unidentified library) that the copied code in app/core/AdapterHolder.java names; compiles only.
package tunneling;

public final class TunnelException extends RuntimeException {
    public static int code;

    public TunnelException(String message, Throwable cause) {
        super(message, cause);
    }
}
