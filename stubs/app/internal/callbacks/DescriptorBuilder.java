// Stand-in for the library internal kotlinx.serialization ClassSerialDescriptorBuilder that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package app.internal.callbacks;

public final class DescriptorBuilder {
    public Object annotations;

    public static void element(DescriptorBuilder builder, String name, Object descriptor) { throw new UnsupportedOperationException(); }
}
