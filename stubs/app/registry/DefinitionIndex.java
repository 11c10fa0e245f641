// Stand-in for the library internal (an unidentified definition index) that the copied code in ForwardingAdapter names; compiles only.
package app.registry;

import app.definitions.ItemDefinition;

public class DefinitionIndex {
    public Object find(ItemDefinition definition) {
        throw new UnsupportedOperationException("stand-in");
    }
}
