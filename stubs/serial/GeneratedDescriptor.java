// Stand-in for the library internal kotlinx.serialization PluginGeneratedSerialDescriptor that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package serial;

import app.internal.callbacks.Descriptor;

public final class GeneratedDescriptor {
    public String[] names;

    public Descriptor elementDescriptor(int index) { throw new UnsupportedOperationException(); }
}
