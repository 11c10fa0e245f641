// Scrambled name of Material's ViewUtils (g = dpToPx); hands on to the real function.
package C3;

import android.content.Context;

import com.google.android.material.internal.ViewUtils;

public final class v_2 {
    private v_2() {}

    public static float g(Context context, int dp) {
        return ViewUtils.dpToPx(context, dp);
    }
}
