// Stand-in for the library internal kotlinx.coroutines ChannelResult that the copied code in app/flow3/FlowCollectCoroutine.kt names; compiles only.
package p7;

public final class j_2 {
    public Object a;
}
