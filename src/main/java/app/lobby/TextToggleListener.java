/*
 * Toggles one text of a DateChoiceSheet between shown and gone when its card is clicked. Then, in
 * portrait only, it posts an ExpandSheetRunnable for the sheet's bottom sheet container.
 * DateChoiceSheet creates one listener per card; all of them share the texts list, and each holds
 * its own index.
 */
package app.lobby;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ralrazo.cardsgame.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import androidx.fragment.app.DialogFragment;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui.ExpandSheetRunnable;

public final class TextToggleListener implements View.OnClickListener {
    public final int index;
    public final List texts;
    public final DateChoiceSheet owner;

    public TextToggleListener(List list, int i, DateChoiceSheet dateChoiceSheet) {
        this.texts = list;
        this.index = i;
        this.owner = dateChoiceSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        List texts = this.texts;
        Intrinsics.checkNotNullParameter(texts, "$texts");
        DialogFragment this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The index was fixed at construction and must stay within the bounds of texts.
        Object item = texts.get(this.index);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        MaterialTextView textView = (MaterialTextView) item;
        // 0 is View.VISIBLE and 8 is View.GONE: a visible text is hidden, and any other state,
        // INVISIBLE included, becomes visible.
        textView.setVisibility(!(textView.getVisibility() == 0) ? 0 : 8);
        // The cast requires the fragment's dialog to be a BottomSheetDialog.
        BottomSheetDialog hostDialog = (BottomSheetDialog) this$0.requireDialog();
        Context ownerActivity = hostDialog.getOwnerActivity();
        View viewFindViewById = hostDialog.findViewById(R.id.design_bottom_sheet);
        if (viewFindViewById != null) {
            BottomSheetBehavior bottomSheetBehaviorB = BottomSheetBehavior.from(viewFindViewById);
            Intrinsics.checkNotNullExpressionValue(bottomSheetBehaviorB, "from(...)");
            // Without an owner activity the configuration is null, and the method returns before
            // expanding.
            Resources resources = ownerActivity != null ? ownerActivity.getResources() : null;
            Configuration configuration = resources != null ? resources.getConfiguration() : null;
            // Only in portrait orientation
            if (configuration == null || configuration.orientation != 1) {
                return;
            }
            Looper looperMyLooper = Looper.myLooper();
            Intrinsics.checkNotNull(looperMyLooper);
            // Posting with zero delay on the current looper runs the runnable after this click
            // callback returns; checkNotNull throws if the thread has no looper.
            new Handler(looperMyLooper).postDelayed(new ExpandSheetRunnable(8, viewFindViewById, bottomSheetBehaviorB), 0L);
        }
    }
}
