package binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/** Views of the translate sheet (layout 2131492904), built by LocaleSheet. */
public final class TranslateSheetBinding {
    public final RelativeLayout root;
    /** hintView: shown while the translation model downloads. */
    public final LinearProgressIndicator progressIndicator;
    /** translateSwitch: a MaterialSwitch. */
    public final TextView switchView;

    /** The int is not used. */
    public TranslateSheetBinding(RelativeLayout root, LinearProgressIndicator progressIndicator, TextView switchView,
            int mask) {
        this.root = root;
        this.progressIndicator = progressIndicator;
        this.switchView = switchView;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
