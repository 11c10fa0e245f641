// Stand-in for the library internal kotlinx.coroutines NULL symbol that the copied code in app/flow2/FlowUtilsKt.kt names; compiles only.
package app.flow3;

public final class FlowSentinels {
    public static final Object NO_VALUE = new Object();
}
