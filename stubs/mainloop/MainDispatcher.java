// Placeholder name of kotlinx.coroutines' Dispatchers.Main; hands on to the real dispatcher.
package mainloop;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcher {
    private MainDispatcher() {}

    public static final MainCoroutineDispatcher instance = Dispatchers.getMain();
}
