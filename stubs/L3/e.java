// Scrambled name of Material's EdgeTreatment (the default, straight edge); a subclass of the real class.
package L3;

import com.google.android.material.shape.EdgeTreatment;

public class e extends EdgeTreatment {
    public e(int unused) {
    }
}
