package app.lobby;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.game.click.ClickDispatcher;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

import e7.h;

import androidx.appcompat.app.AppCompatActivity;

import games.GamesClientProvider;

import screenshot.ScreenshotBinding;

import a.a_2;

import base.BaseDialogFragment;

import java.util.Arrays;

public final class QuestionFragment extends BaseDialogFragment {
    public AppCompatActivity activity;
    public ScreenshotBinding binding;
    public String question;
    public String answer;

    @Override
    public final void A(Bundle bundle) {
        super.A(bundle);
        this.activity = (AppCompatActivity) M();
        this.activity.getSharedPreferences("Supli+", 0);

        if (this.activity != null) {
            GamesClientProvider.getClient();
        } else {
            h.i("activity");
            throw null;
        }
    }

    @Override
    public final View B(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        h.e(layoutInflater, "inflater");
        int i;
        // The layout is inflated with no parent; views are then looked up one by one, and i holds
        // the ID being looked up so the exception at the end names the first missing view.
        View inflate = n().inflate(2131492902, null, false);

        i = 2131296369;
        // Some lookups, like this card, only confirm that the view exists and are not kept in the
        // binding; a missing one still makes B throw.
        if (((MaterialCardView) a_2.j(inflate, 2131296369)) != null) {
            i = 2131296370;
            TextView textView = (TextView) a_2.j(inflate, 2131296370);
            if (textView != null) {
                i = 2131296373;
                BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) a_2.j(inflate, 2131296373);
                if (bottomSheetDragHandleView != null) {
                    i = 2131296601;
                    if (((LinearLayout) a_2.j(inflate, 2131296601)) != null) {
                        i = 2131296765;
                        LinearLayout linearLayout = (LinearLayout) a_2.j(inflate, 2131296765);
                        if (linearLayout != null) {
                            i = 2131296787;
                            MaterialButton button = (MaterialButton) a_2.j(inflate, 2131296787);
                            if (button != null) {
                                i = 2131296836;
                                MaterialSwitch materialSwitch = (MaterialSwitch) a_2.j(inflate, 2131296836);
                                if (materialSwitch != null) {
                                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                    i = 2131296929;
                                    if (((MaterialCardView) a_2.j(inflate, 2131296929)) != null) {
                                        i = 2131296930;
                                        TextView textView2 = (TextView) a_2.j(inflate, 2131296930);
                                        if (textView2 != null) {

                                            ScreenshotBinding screenshotBinding = new ScreenshotBinding(relativeLayout, textView, linearLayout, button, materialSwitch, textView2);
                                            this.binding = screenshotBinding;

                                            Bundle bundle = this.f;
                                            // Either argument may be absent and come back as null;
                                            // setText then receives null for that view.
                                            this.question = bundle != null ? bundle.getString("question") : null;
                                            Bundle bundle2 = this.f;
                                            this.answer = bundle2 != null ? bundle2.getString("answer") : null;
                                            if (screenshotBinding == null) {
                                                h.i("binding");
                                                throw null;
                                            }

                                            // The question's placeholder is shown as a blank line
                                            String str = this.question;
                                            // String.format puts eight underscores into the first
                                            // format specifier. Example: "Best snack: %1$s?"
                                            // becomes "Best snack: ________?". A text with no
                                            // specifier is shown unchanged, and a stray "%" that
                                            // forms no valid specifier throws an
                                            // IllegalFormatException.
                                            String string = str != null ? String.format(str, Arrays.copyOf(new Object[]{"________"}, 1)) : null;
                                            ((TextView) screenshotBinding.questionText).setText(string);

                                            ((TextView) screenshotBinding.answerText).setText(this.answer);

                                            // ClickDispatcher is built with kind 4, this fragment
                                            // and the binding, so the question and answer fields
                                            // stay reachable through the fragment.
                                            ClickDispatcher dispatcher = new ClickDispatcher(4, this, screenshotBinding);
                                            ((MaterialButton) screenshotBinding.actionButton).setOnClickListener(dispatcher);

                                            RelativeLayout root = (RelativeLayout) this.binding.root;
                                            h.d(root, "getRoot(...)");
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(String.valueOf(inflate.getResources().getResourceName(i))));
    }

    @Override
    public final void I() {
        super.I();
        // Same expansion as in ColorEditFragment: it happens only when a view with this ID is
        // found in U().
        View findViewById = U().findViewById(2131296474);
        if (findViewById != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(findViewById);
            h.d(behavior, "from(...)");
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /** Told when the sheet closes (the game screen resumes the music that opening it paused); may be null. */
    public android.content.DialogInterface.OnDismissListener dismissListener;

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        // The base class handles the close first; the listener then receives the same
        // DialogInterface.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    /** Shares the picture of the question and answer cards (the share button's capture). */
    public final void onScreenshot(android.graphics.Bitmap bitmap) {
        // requireContext throws IllegalStateException if the fragment is no longer attached, so
        // this must run while the sheet is attached.
        startActivity(util.ScreenshotUtils.createShareIntent(requireContext(), bitmap));
    }
}
