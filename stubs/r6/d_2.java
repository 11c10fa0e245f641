// Stand-in for the library internal Ktor ResponseObserver config (responseHandler) that the copied code in app/network/ChannelReadCoroutine.kt names; compiles only.
package r6;

import kotlin.jvm.functions.Function2;

public final class d_2 {
    public Function2<Object, Object, Object> a;
}
