// Stand-in for the library internal KType argument check (unidentified) that the copied code in app/network/transform/CharsetTransform.kt names; compiles only.
package androidx.datastore.preferences.protobuf;

public final class g_2 {
    public static void v(Object type) {
        throw new UnsupportedOperationException();
    }
}
