// Stand-in for the library internal kotlinx.coroutines Symbol that the copied code in app/flow2/FlowUtilsKt.kt names; compiles only.
package app.markers;

public final class Marker {
    public Marker(String name, int mask, boolean flag) {
    }
}
