// Stand-in for the library internal Ktor ByteChannel that the copied code in app/network names; compiles only.
package io.ktor.utils.io;

import kotlin.coroutines.Continuation;

public abstract class n_2 implements s_2, o_2 {
    public abstract boolean o();

    public abstract Object j(Continuation<?> continuation);

    public abstract boolean a(Throwable cause);
}
