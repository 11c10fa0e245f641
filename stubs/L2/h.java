// Scrambled R8 class; h(family) is Material's MaterialShapeUtils.createCornerTreatment (package-private there):
// family 1 (CornerFamily.CUT) gives a cut corner, any other a rounded one, as in Material.
package L2;

import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

public final class h {
    private h() {}

    public static CornerTreatment h(int family) {
        return family == CornerFamily.CUT ? new CutCornerTreatment() : new RoundedCornerTreatment();
    }

    /** kotlinx.coroutines Channel(capacity) with the other arguments defaulted (the copied code in app/flow3). */
    public static kotlinx.coroutines.channels.Channel a(int capacity, int unused, int defaultMask) {
        return kotlinx.coroutines.channels.ChannelKt.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }
}
