// Stand-in for the library internal Ktor BlockingAdapter that the copied code in app/internal/callbacks/ActionHandler.kt names; compiles only.
package io.ktor.utils.io.jvm.javaio;

import kotlin.coroutines.Continuation;

public final class c_2 {
    public Continuation<Object> b;
}
