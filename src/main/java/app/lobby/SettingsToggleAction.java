/*
 * A one-argument function whose kind picks one of two jobs over a shared target and flag. Kind 0
 * takes a Boolean with a CardsSettingsFragment as target, and either stores flag as "family_cards"
 * or, when the stored family_pack is false, shows the store sheet instead. Any other kind takes a
 * byte and appends its text form to a StringBuilder target.
 */
package app.lobby;

import app.game.SharedPrefs;
import app.ui.ExpandSheetRunnable;

public final class SettingsToggleAction extends e7.i_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;
    /**
     * For kind 0, flag is the value written. For other kinds, it decides whether a space byte
     * becomes '+'.
     */
    public final boolean flag;

    public SettingsToggleAction(Object obj, boolean z, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override // d7.l_2
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument only picks the branch; the value stored is always flag. For
                // example, invoke(true) with flag false writes false.
                boolean value = ((Boolean) obj).booleanValue();
                final boolean z = this.flag;
                CardsSettingsFragment cardsSettingsFragment = (CardsSettingsFragment) this.target;
                if (value) {
                    SharedPrefs sharedPrefs = cardsSettingsFragment.preferences;
                    if (sharedPrefs == null) {
                        e7.h.i("mSharedPreferences");
                        throw null;
                    }
                    sharedPrefs.putBoolean("family_cards", z);
                } else {
                    SharedPrefs sharedPrefs2 = cardsSettingsFragment.preferences;
                    if (sharedPrefs2 == null) {
                        e7.h.i("mSharedPreferences");
                        throw null;
                    }
                    // With a false argument, flag is stored only when family_pack is true;
                    // otherwise nothing is written to prefs.
                    if (sharedPrefs2.preferences.getBoolean("family_pack", false)) {
                        SharedPrefs sharedPrefs3 = cardsSettingsFragment.preferences;
                        if (sharedPrefs3 == null) {
                            e7.h.i("mSharedPreferences");
                            throw null;
                        }
                        sharedPrefs3.putBoolean("family_cards", z);
                    } else {
                        // Without the family pack the store sheet is shown instead
                        cardsSettingsFragment.X();
                        // The new sheet is added with tag "Store" through the activity's support
                        // fragment manager, after the fragment's X() call. Both steps need
                        // activity to be set.
                        final SubscriptionSheetFragment subscriptionSheetFragment = new SubscriptionSheetFragment();
                        androidx.fragment.app.FragmentActivity fragmentActivity = cardsSettingsFragment.activity;
                        if (fragmentActivity == null) {
                            e7.h.i("activity");
                            throw null;
                        }
                        subscriptionSheetFragment.W(fragmentActivity.getSupportFragmentManager(), "Store");
                        androidx.appcompat.app.AppCompatActivity gameActivity22 = cardsSettingsFragment.activity;
                        if (gameActivity22 == null) {
                            e7.h.i("activity");
                            throw null;
                        }
                        String string = gameActivity22.getString(2131820685);
                        e7.h.d(string, "getString(...)");
                        // String 2131820685 is posted with ExpandSheetRunnable kind 7 on the UI
                        // thread, the same form the card editor uses after a save.
                        gameActivity22.runOnUiThread(new ExpandSheetRunnable(7, gameActivity22, string));
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                StringBuilder sb;
                // Only the low byte of the Number is used.
                byte byteValue = ((Number) obj).byteValue();
                // A byte found in either w6.b_2.a or w6.b_2.f is appended as a char. Otherwise,
                // with flag set, byte 32 becomes '+'. Any remaining byte goes through
                // w6.b_2.a(byte), and that result is appended.
                if (w6.b_2.a.contains(byteValue) || w6.b_2.f.contains(byteValue)) {
                    sb = (StringBuilder) this.target;
                    sb.append((char) byteValue);
                } else if (this.flag && byteValue == 32) {
                    ((StringBuilder) this.target).append('+');
                } else {
                    sb = (StringBuilder) this.target;
                    sb.append(w6.b_2.a(byteValue));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
