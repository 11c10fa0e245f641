// Stand-in for the library internal kotlinx.coroutines NULL symbol that app/flow2/FlowUtils.kt names; compiles only.
package app.flow3;

public final class FlowSentinels {
    public static final Object NO_VALUE = new Object();
}
