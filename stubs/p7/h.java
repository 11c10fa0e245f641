// Stand-in for the library internal kotlinx.coroutines ChannelResult.Closed that the copied code in app/flow3/FlowCollectCoroutine.kt names; compiles only.
package p7;

public class h extends i_2 {
    public Throwable a;
}
