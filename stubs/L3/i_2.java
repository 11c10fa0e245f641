// Scrambled name of Material's RoundedCornerTreatment (the default corner treatment); a subclass of the real class.
package L3;

import com.google.android.material.shape.RoundedCornerTreatment;

public class i_2 extends RoundedCornerTreatment {
}
