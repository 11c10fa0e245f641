// Stand-in for the library internal kotlinx.coroutines completion handler of zip that the copied code in app/flow3/ChannelFlowCoroutine.kt names; compiles only.
package D6;

public final class c_2 {
    public c_2(int kind, Object job, Object collector) {
        throw new UnsupportedOperationException();
    }
}
