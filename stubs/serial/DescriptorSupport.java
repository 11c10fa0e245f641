// Stand-in for the library internal kotlinx.serialization descriptor hashCode helpers that the copied code in app/internal/callbacks/LazySupplier.kt names; compiles only.
package serial;

import app.internal.callbacks.BuiltDescriptor;

public final class DescriptorSupport {
    public static Object compute(BuiltDescriptor descriptor, Object typeParameters) { throw new UnsupportedOperationException(); }
}
