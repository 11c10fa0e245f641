// Stand-in for the library internal kotlinx.serialization PolymorphicKind.OPEN that the copied code in app/internal/callbacks/LazySupplier.kt names; compiles only.
package app.internal.callbacks;

public final class PolyKind {
    public static Object DEFAULT;
}
