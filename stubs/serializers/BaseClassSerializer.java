// Stand-in for the library internal kotlinx.serialization PolymorphicSerializer that the copied code in app/internal/callbacks/LazySupplier.kt and ActionHandler.kt names; compiles only.
package serializers;

public final class BaseClassSerializer {
    public Object baseClass;
}
