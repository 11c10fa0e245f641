// Stand-in for the library internal kotlinx.coroutines ProducerCoroutine that the copied code in app/flow3 names; compiles only.
package p7;

import kotlin.coroutines.CoroutineContext;

public class n_2 implements q_2, o_2 {
    public n_2(CoroutineContext context, Object channel) {
        throw new UnsupportedOperationException();
    }

    public final void m0(int start, Object receiver, Object block) {
        throw new UnsupportedOperationException();
    }

    public final Object e(Object handler) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object r(kotlin.coroutines.Continuation<?> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void d(Throwable cause) {
        throw new UnsupportedOperationException();
    }

    /** The channel (ChannelCoroutine._channel) that UiStateHandler kind 5 sends to. */
    public n_2 d;

    /** trySend(element) on the channel, as UiStateHandler kind 5 calls it. */
    public final Object B(Object element) {
        throw new UnsupportedOperationException();
    }
}
