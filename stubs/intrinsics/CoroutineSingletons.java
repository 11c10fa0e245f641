// Placeholder name of kotlin.coroutines.intrinsics.CoroutineSingletons as the copied code in app/core/AdapterHolder.java names it; hands on to the real marker.
package intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
