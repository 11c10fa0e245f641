// Stand-in for the library internal ML Kit translate model naming that the copied code in app/core/AdapterHolder.java names; compiles only.
package translate;

public final class ModelHashUtil {
    public static String toModelName(String language) { throw new UnsupportedOperationException(); }
}
