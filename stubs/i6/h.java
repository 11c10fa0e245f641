// Stand-in for the library internal Ktor SendCountExceedException that the copied code in app/network/send/SendLimitInterceptor.kt names; compiles only.
package i6;

public final class h extends IllegalStateException {
    public h(String message) {
        super(message);
    }
}
