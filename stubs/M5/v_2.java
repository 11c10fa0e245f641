// Stand-in for the library internal kotlinx.coroutines SendingCollector that the copied code in app/flow3/ChannelSendCoroutine.kt names; compiles only.
package M5;

public final class v_2 {
    public v_2(Object channel, int kind) {
        throw new UnsupportedOperationException();
    }
}
