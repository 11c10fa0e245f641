/*
 * A one-argument function that passes the Intent it receives to the fragment's resultLauncher and
 * returns Unit.
 */
package app.lobby;

import android.content.Intent;

public final class IntentForwarder extends e7.i_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final CardsSettingsFragment fragment;

    public IntentForwarder(CardsSettingsFragment cardsSettingsFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = cardsSettingsFragment;
    }

    @Override // d7.l_2
    public final Object invoke(Object obj) {
        // Both kind values run the same steps: the Intent goes to e7.h.b, and then
        // resultLauncher.a receives it.
        switch (this.kind) {
            case 0:
                Intent intent = (Intent) obj;
                androidx.fragment.app.q_2 launcher = this.fragment.resultLauncher;
                e7.h.b(intent);
                launcher.a(intent);
                break;
            default:
                Intent intent2 = (Intent) obj;
                androidx.fragment.app.q_2 launcher2 = this.fragment.resultLauncher;
                e7.h.b(intent2);
                launcher2.a(intent2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
