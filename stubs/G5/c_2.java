// Scrambled R8-merged lambda class. (fragment, 29): the activity-result registry provider of an inlined
// Fragment.registerForActivityResult (CardsSettingsFragment); androidx.fragment.app.t_2 registers through the real
// Fragment API, which finds the registry itself, so this carries only its fragment.
package G5;

public final class c_2 {
    public final Object owner;
    public final int kind;

    public c_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
