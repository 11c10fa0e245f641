// Stand-in for the library internal kotlinx.serialization SerialDescriptorImpl that the copied code in app/internal/callbacks/LazySupplier.kt and ActionHandler.kt names; compiles only.
package app.internal.callbacks;

public final class BuiltDescriptor {
    public Object typeParameters;
    public String[] elementNames;
    public Descriptor[] elementDescriptors;
}
