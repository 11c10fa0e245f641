// Scrambled name of Material's MaterialShapeDrawable: built from the app's filled-in builder (L3.k_2); m = setFillColor.
package L3;

import android.content.res.ColorStateList;

import com.google.android.material.shape.MaterialShapeDrawable;

public class g_2 extends MaterialShapeDrawable {
    public g_2(k_2 model) {
        super(model.build());
    }

    public void m(ColorStateList color) {
        setFillColor(color);
    }
}
