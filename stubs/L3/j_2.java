// Scrambled name of ShapeAppearanceModel.Builder's private corner-size helper (compatCornerTreatmentSize). The app
// drops its result; the public API has no such call, so this reports "no size" (-1) as the helper does for
// treatments it does not know.
package L3;

public final class j_2 {
    private j_2() {}

    public static float b(Object treatment) {
        return -1f;
    }
}
