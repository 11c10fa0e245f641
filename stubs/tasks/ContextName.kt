// Stand-in for the library internal kotlinx.coroutines CoroutineName that the copied code in app/internal/callbacks/LazySupplier.kt names; compiles only.
package tasks

import kotlin.coroutines.CoroutineContext

class ContextName(name: String) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = throw UnsupportedOperationException()
}
