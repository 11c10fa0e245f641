/*
 * Runnable that ends a translation switch change on a LocaleSheet. It records or rolls back the
 * outcome, then makes the sheet and its dialog cancelable again, re-enables the switch and hides
 * the progress indicator. Only mode 0 is tested by value, so every other mode takes the default
 * branch. The translationEnabled flag means something different in each branch.
 */
package app.lobby;

import android.app.Dialog;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.game.SharedPrefs;

/** Finishes a translation toggle on the locale sheet and unlocks its controls. */
public final class TranslationToggleRunnable implements Runnable {
    /**
     * 0 selects the first branch; any other value selects the default.
     */
    public final int mode;
    public final LocaleSheet $sheet;
    public final boolean $translationEnabled;

    public TranslationToggleRunnable(boolean z, LocaleSheet localeSheet, int mode) {
        this.mode = mode;
        this.$translationEnabled = z;
        this.$sheet = localeSheet;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // A set flag stores translation as true and leaves the switch as it is.
                if (this.$translationEnabled) {
                    SharedPrefs sharedPrefs = this.$sheet.helper;
                    sharedPrefs.putBoolean("translation", true);
                } else {
                    // The sheet's listener is held off while the switch is turned back, so the
                    // failed download does not start a delete.
                    ((MaterialSwitch) this.$sheet.binding.switchView).setOnCheckedChangeListener(null);
                    ((MaterialSwitch) this.$sheet.binding.switchView).setChecked(false);
                    ((MaterialSwitch) this.$sheet.binding.switchView).setOnCheckedChangeListener(new OptionCheckedListener(this.$sheet, 1));
                }
                // Whatever the flag, the sheet becomes cancelable again. The listener reattached
                // just above is a new OptionCheckedListener with mode 1, not the one that was
                // removed.
                this.$sheet.setCancelable(true);
                Dialog dialog = this.$sheet.y0;
                if (dialog != null) {
                    dialog.setCancelable(true);
                }
                this.$sheet.binding.switchView.setEnabled(true);
                this.$sheet.binding.progressIndicator.hide();
                return;
            }
            default: {
                // Here a set flag clears the stored preference and unchecks the switch, with its
                // listener left attached, unlike the rollback in mode 0. An unset flag changes
                // neither.
                if (this.$translationEnabled) {
                    SharedPrefs sharedPrefs = this.$sheet.helper;
                    sharedPrefs.putBoolean("translation", false);
                    ((MaterialSwitch) this.$sheet.binding.switchView).setChecked(false);
                }
                // The same unlock steps as mode 0 follow, with the switch re-enabled before the
                // sheet is made cancelable.
                this.$sheet.binding.switchView.setEnabled(true);
                this.$sheet.setCancelable(true);
                Dialog dialog = this.$sheet.y0;
                if (dialog != null) {
                    dialog.setCancelable(true);
                }
                this.$sheet.binding.progressIndicator.hide();
                return;
            }
        }
    }
}
