// Placeholder name of kotlinx.coroutines' Dispatchers.Default holder (field defaultDispatcher).
package async;

import dispatch.SharedDispatcher;

public final class DispatcherHolder {
    private DispatcherHolder() {}

    public static final SharedDispatcher defaultDispatcher = new SharedDispatcher(kotlinx.coroutines.Dispatchers.getDefault());
}
