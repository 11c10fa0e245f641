// Stand-in for the library internal androidx emoji2 Preconditions that the copied code in app/core/AdapterHolder.java names; compiles only.
package common;

public final class Checks {
    public static Object checkNotNull(Object value, String message) { throw new UnsupportedOperationException(); }
}
