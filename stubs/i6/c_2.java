// Stand-in for the library internal Ktor HttpClientCall that the copied code in app/auth and app/network/send/SendLimitInterceptor.kt names; compiles only.
package i6;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public abstract class c_2 implements CoroutineScope {
    public Object a;

    @Override
    public CoroutineContext getCoroutineContext() {
        throw new UnsupportedOperationException();
    }
}
