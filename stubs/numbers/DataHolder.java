// Placeholder name of kotlin.random.Random's companion (Random.Default): companion and generator both stand for it.
package numbers;

import kotlin.random.Random;

public final class DataHolder {
    private DataHolder() {}

    public static final Random.Default companion = Random.Default;
    public static final Random generator = Random.Default;
}
