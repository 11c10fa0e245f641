// Stand-in for the library internal KType argument check (unidentified) that the copied code in app/network/transform/CharsetTransform.kt names; compiles only.
package androidx.datastore.preferences.protobuf;

public final class g_2 {
    public static void v(Object type) {
        throw new UnsupportedOperationException();
    }

    /** prefix + value (a string-concatenation helper the copied code in GamePresenter names; compiles only). */
    public static String i(long value, String prefix) {
        throw new UnsupportedOperationException();
    }
}
