// Stand-in for the library internal result await helper (unidentified) that the copied code in results/ResultFetchCoroutine.kt names; compiles only.
package V7;

public final class d_2 {
    public static d_2 A(Object client) {
        throw new UnsupportedOperationException();
    }

    public Object value() {
        throw new UnsupportedOperationException();
    }
}
