// Placeholder name of kotlinx.coroutines' shared default dispatcher; holds the real Dispatchers.Default.
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SharedDispatcher {
    public final CoroutineDispatcher dispatcher;

    public SharedDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
