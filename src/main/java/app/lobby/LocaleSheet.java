package app.lobby;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.S_2;

import com.ralrazo.cardsgame.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.Locale;

import app.game.SharedPrefs;
import binding.TranslateSheetBinding;
import kotlin.jvm.internal.Intrinsics;
import n7.G_2;
import androidx.appcompat.app.AppCompatActivity;
import base.BaseDialogFragment;
import util.ScreenshotUtils;

public final class LocaleSheet extends BaseDialogFragment {
    public TranslateSheetBinding binding;
    /**
     * Created in A from the host activity; no method of this class reads it directly.
     */
    public SharedPrefs helper;

    @Override
    public final void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);
        Context contextRequireContext = M();
        // The cast throws ClassCastException if M returns anything but an AppCompatActivity.
        this.helper = new SharedPrefs((AppCompatActivity) contextRequireContext);
    }

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View viewInflate = n().inflate(2131492904, (ViewGroup) null, false);
        // id names the lookup in progress, so a missing drag handle, hint view or switch is
        // reported by its own resource name.
        int id = R.id.dragHandle;
        if (((BottomSheetDragHandleView) ScreenshotUtils.findChildView(viewInflate, R.id.dragHandle)) != null) {
            id = R.id.hintView;
            LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ScreenshotUtils.findChildView(viewInflate, R.id.hintView);
            if (linearProgressIndicator != null) {
                id = R.id.translateSwitch;
                // Held as a TextView only to set its text; the listener below reaches the same
                // switch as a MaterialSwitch through the binding.
                TextView optionView = (MaterialSwitch) ScreenshotUtils.findChildView(viewInflate, R.id.translateSwitch);
                if (optionView != null) {
                    this.binding = new TranslateSheetBinding((RelativeLayout) viewInflate, linearProgressIndicator, optionView, 4);
                    Locale defaultLocale = Locale.ENGLISH;
                    Locale locale = Locale.getDefault();
                    // Both names use the default display locale, so on an en_US device the label
                    // reads English to English (United States).
                    optionView.setText(defaultLocale.getDisplayName() + " to " + locale.getDisplayName());
                    // The coroutine is passed to G_2.t, with this sheet as its argument, before
                    // the checked listener is attached.
                    G_2.t(S_2.f(this), null, new SwitchStateCoroutine(this, null), 3);
                    TranslateSheetBinding colorListBinding = this.binding;
                    if (colorListBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    OptionCheckedListener checkedListener = new OptionCheckedListener(this, 1);
                    ((MaterialSwitch) colorListBinding.switchView).setOnCheckedChangeListener(checkedListener);
                    TranslateSheetBinding colorListBinding2 = this.binding;
                    if (colorListBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RelativeLayout relativeLayoutA = (RelativeLayout) colorListBinding2.root;
                    Intrinsics.checkNotNullExpressionValue(relativeLayoutA, "getRoot(...)");
                    return relativeLayoutA;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }

    @Override
    public final void I() {
        super.I();
        // Forces the sheet to STATE_EXPANDED when the design_bottom_sheet container is found;
        // otherwise the default state stays.
        View viewFindViewById = U().findViewById(R.id.design_bottom_sheet);
        if (viewFindViewById != null) {
            BottomSheetBehavior bottomSheetBehaviorB = BottomSheetBehavior.from(viewFindViewById);
            Intrinsics.checkNotNullExpressionValue(bottomSheetBehaviorB, "from(...)");
            bottomSheetBehaviorB.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
