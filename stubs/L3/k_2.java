// Scrambled name of Material's ShapeAppearanceModel.Builder as the app fills it field by field: a-d corner treatments
// (top-left, top-right, bottom-right, bottom-left), e, f, g, h_2 corner sizes in the same order, i-l edges (top, right,
// bottom, left). L3.g_2 turns it into a real ShapeAppearanceModel through the public builder.
package L3;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class k_2 {
    public CornerTreatment a, b, c, d;
    public CornerSize e, f, g, h_2;
    public EdgeTreatment i, j, k, l;

    public k_2(int unused) {
    }

    public ShapeAppearanceModel build() {
        return ShapeAppearanceModel.builder()
                .setTopLeftCorner(a).setTopRightCorner(b).setBottomRightCorner(c).setBottomLeftCorner(d)
                .setTopLeftCornerSize(e).setTopRightCornerSize(f).setBottomRightCornerSize(g).setBottomLeftCornerSize(h_2)
                .setTopEdge(i).setRightEdge(j).setBottomEdge(k).setLeftEdge(l)
                .build();
    }
}
