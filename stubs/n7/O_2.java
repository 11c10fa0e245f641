// Scrambled name of kotlinx.coroutines.Dispatchers; its fields hand on the real dispatchers.
package n7;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class O_2 {
    private O_2() {}

    /** Dispatchers.Default. */
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    /** Dispatchers.IO. */
    public static final CoroutineDispatcher c = Dispatchers.getIO();
}
