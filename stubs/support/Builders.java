// Stand-in for the library internal kotlinx.serialization/coroutines builder functions that the copied code in app/internal/callbacks/LazySupplier.kt and ActionHandler.kt names; compiles only.
package support;

import app.internal.callbacks.Descriptor;
import kotlin.coroutines.CoroutineContext;

public final class Builders {
    public static CoroutineContext combine(Object job, Object handler) { throw new UnsupportedOperationException(); }

    public static Descriptor buildDescriptor(String name, Object kind, Descriptor[] typeParameters, Object builder) { throw new UnsupportedOperationException(); }
}
