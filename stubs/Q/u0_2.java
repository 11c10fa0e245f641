// Scrambled name of androidx.core's WindowInsetsCompat; the same insets.
package Q;

import androidx.core.view.WindowInsetsCompat;

public class u0_2 extends WindowInsetsCompat {
    public u0_2(WindowInsetsCompat insets) {
        super(insets);
    }
}
