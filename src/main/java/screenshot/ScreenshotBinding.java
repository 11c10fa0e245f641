package screenshot;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

/** Views of the question/share sheet (layout 2131492902), built by QuestionFragment. */
public final class ScreenshotBinding {
    public final RelativeLayout root;
    /** 2131296370: text of the question card. */
    public final TextView questionText;
    /** 2131296765: the area captured as a picture. */
    public final LinearLayout screenshotArea;
    /** 2131296787: share. */
    public final MaterialButton actionButton;
    /** 2131296836: share as a picture. */
    public final MaterialSwitch screenshotSwitch;
    /** 2131296930: text of the answer card. */
    public final TextView answerText;

    public ScreenshotBinding(RelativeLayout root, TextView questionText, LinearLayout screenshotArea,
            MaterialButton actionButton, MaterialSwitch screenshotSwitch, TextView answerText) {
        this.root = root;
        this.questionText = questionText;
        this.screenshotArea = screenshotArea;
        this.actionButton = actionButton;
        this.screenshotSwitch = screenshotSwitch;
        this.answerText = answerText;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
