// Scrambled name of androidx.core's OnApplyWindowInsetsListener as the app implements it: g(view, insets); the real
// callback hands on to g.
package Q;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface q_2 extends OnApplyWindowInsetsListener {
    u0_2 g(View view, u0_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return g(view, insets instanceof u0_2 ? (u0_2) insets : new u0_2(insets));
    }
}
