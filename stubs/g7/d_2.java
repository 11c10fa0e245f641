// Scrambled name of kotlin.random.Random.Default; its field a hands on the real default random.
package g7;

import kotlin.random.Random;

public final class d_2 {
    private d_2() {}

    public static final Random a = Random.Default;
}
