/*
 * Saves the card-set switches of CardsSettingsFragment to preferences. One listener class serves
 * several switches, and the which index given at construction decides which preference key a
 * toggle writes. The base switch and the default-branch switch guard each other: turning one off
 * while the other is also off turns the other back on, both in the stored preferences and on
 * screen. Two branches store a value only while their switch is enabled. The default branch also
 * asks GameViewModel to check a subscription before its own fallback rule runs.
 */
package app.lobby;

import android.widget.CompoundButton;

import app.game.GameViewModel;
import app.game.SharedPrefs;
import app.databinding.CardsSettingsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CardSetToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the branch: 0 writes base_cards, 1 community_cards, 2 creation_cards and 3 xmas_cards.
     * Any other value takes the default branch.
     */
    public final /* synthetic */ int which;
    /**
     * Owning fragment whose mSharedPreferences and binding are read on each toggle. Both must be
     * set before the first change, or the guarded reads throw
     * UninitializedPropertyAccessException.
     */
    public final /* synthetic */ CardsSettingsFragment fragment;

    public /* synthetic */ CardSetToggleListener(CardsSettingsFragment cardsSettingsFragment, int i) {
        this.which = i;
        this.fragment = cardsSettingsFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.which) {
            case 0:
                CardsSettingsFragment cardsSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(cardsSettingsFragment, "this$0");
                SharedPrefs sharedPrefs = cardsSettingsFragment.mSharedPreferences;
                if (sharedPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
                    throw null;
                }
                // The new state is stored first, whatever it is. A turn-off is therefore saved
                // even when the rule below turns the family set back on.
                sharedPrefs.putBoolean("base_cards", z);
                if (!z) {
                    CardsSettingsBinding cardsSettingsBinding = cardsSettingsFragment.binding;
                    if (cardsSettingsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // At least one card set stays enabled
                    if (!cardsSettingsBinding.familyCardsSwitch.isChecked()) {
                        SharedPrefs sharedPrefs2 = cardsSettingsFragment.mSharedPreferences;
                        if (sharedPrefs2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
                            throw null;
                        }
                        // Both the stored flag and the visible switch are set, so the fallback is
                        // saved and shown. For example, base off with family already off leaves
                        // base_cards false and family_cards true.
                        sharedPrefs2.putBoolean("family_cards", true);
                        CardsSettingsBinding cardsSettingsBinding2 = cardsSettingsFragment.binding;
                        if (cardsSettingsBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        cardsSettingsBinding2.familyCardsSwitch.setChecked(true);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                CardsSettingsFragment cardsSettingsFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(cardsSettingsFragment2, "this$0");
                SharedPrefs sharedPrefs3 = cardsSettingsFragment2.mSharedPreferences;
                if (sharedPrefs3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
                    throw null;
                }
                sharedPrefs3.putBoolean("community_cards", z);
                return;
            case 2:
                CardsSettingsFragment cardsSettingsFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(cardsSettingsFragment3, "this$0");
                SharedPrefs sharedPrefs4 = cardsSettingsFragment3.mSharedPreferences;
                if (sharedPrefs4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
                    throw null;
                }
                // A disabled switch (pack not owned) is only set by UiStateHandler, so its state is not stored.
                if (compoundButton.isEnabled()) sharedPrefs4.putBoolean("creation_cards", z);
                return;
            case 3:
                CardsSettingsFragment cardsSettingsFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(cardsSettingsFragment4, "this$0");
                SharedPrefs sharedPrefs5 = cardsSettingsFragment4.mSharedPreferences;
                if (sharedPrefs5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
                    throw null;
                }
                // Same rule as the creation switch: the state of a disabled switch is not stored.
                if (compoundButton.isEnabled()) sharedPrefs5.putBoolean("xmas_cards", z);
                return;
            default:
                final CardsSettingsFragment cardsSettingsFragment5 = this.fragment;
                Intrinsics.checkNotNullParameter(cardsSettingsFragment5, "this$0");
                ((GameViewModel) cardsSettingsFragment5.viewModel.getValue()).checkSubscription(new String[]{"full_subs"}, new SettingsToggleAction(cardsSettingsFragment5, z, 0));
                if (!z) {
                    CardsSettingsBinding cardsSettingsBinding3 = cardsSettingsFragment5.binding;
                    if (cardsSettingsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Mirror of the base-switch rule. If this switch goes off while the base
                    // switch is also off, base_cards is stored true and the base switch is checked
                    // again.
                    if (!cardsSettingsBinding3.baseCardsSwitch.isChecked()) {
                        SharedPrefs sharedPrefs6 = cardsSettingsFragment5.mSharedPreferences;
                        if (sharedPrefs6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
                            throw null;
                        }
                        sharedPrefs6.putBoolean("base_cards", true);
                        CardsSettingsBinding cardsSettingsBinding4 = cardsSettingsFragment5.binding;
                        if (cardsSettingsBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        cardsSettingsBinding4.baseCardsSwitch.setChecked(true);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
