// Stand-in for the library internal kotlinx.coroutines Symbol that app/flow2/FlowUtils.kt names; compiles only.
package app.markers;

public final class Marker {
    public Marker(String name, int mask, boolean flag) {
    }
}
