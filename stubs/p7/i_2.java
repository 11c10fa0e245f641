// Stand-in for the library internal kotlinx.coroutines ChannelResult.Failed that the copied code in app/flow3/FlowCollectCoroutine.kt names; compiles only.
package p7;

public class i_2 {
}
