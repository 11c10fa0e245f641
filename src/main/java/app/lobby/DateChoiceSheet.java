package app.lobby;

import android.content.Context;
import android.icu.text.DateFormat;
import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ralrazo.cardsgame.R;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import dates.DatesBinding;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.flow.CardDialogHelper;
import kotlin.jvm.internal.Intrinsics;
import listeners.ButtonClickListener;
import R6.i_2;
import androidx.appcompat.app.AppCompatActivity;
import base.BaseDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import util.ScreenshotUtils;

public final class DateChoiceSheet extends BaseDialogFragment {
    /**
     * Set once B has found every required view; nothing in this class clears it.
     */
    public DatesBinding binding;
    public AppCompatActivity activity;

    @Override
    public final void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);
        Context contextRequireContext = M();
        // The cast throws ClassCastException if M returns a context that is not an
        // AppCompatActivity.
        this.activity = (AppCompatActivity) contextRequireContext;
    }

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        // All of B runs inside this try, so any throwable leaves B through rethrow unchanged,
        // including the checked ParseException the date parsing can raise.
        try {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            // Inflated with no parent and not attached; the root of this view is what B returns.
            View viewInflate = n().inflate(2131492896, (ViewGroup) null, false);
            // id always names the view currently being looked up, so if a lookup returns null the
            // exception at the end reports exactly that view's resource name.
            int id = R.id.dragHandle;
            // The drag handle only has to exist; it is checked but not passed to the binding.
            if (((BottomSheetDragHandleView) ScreenshotUtils.findChildView(viewInflate, R.id.dragHandle)) != null) {
                id = R.id.item1;
                MaterialCardView materialCardView = (MaterialCardView) ScreenshotUtils.findChildView(viewInflate, R.id.item1);
                if (materialCardView != null) {
                    id = R.id.item2;
                    MaterialCardView materialCardView2 = (MaterialCardView) ScreenshotUtils.findChildView(viewInflate, R.id.item2);
                    if (materialCardView2 != null) {
                        id = R.id.item3;
                        MaterialCardView materialCardView3 = (MaterialCardView) ScreenshotUtils.findChildView(viewInflate, R.id.item3);
                        if (materialCardView3 != null) {
                            id = R.id.item4;
                            MaterialCardView materialCardView4 = (MaterialCardView) ScreenshotUtils.findChildView(viewInflate, R.id.item4);
                            if (materialCardView4 != null) {
                                id = R.id.option;
                                MaterialButton materialButton = (MaterialButton) ScreenshotUtils.findChildView(viewInflate, R.id.option);
                                if (materialButton != null) {
                                    id = R.id.text1;
                                    MaterialTextView materialTextView = (MaterialTextView) ScreenshotUtils.findChildView(viewInflate, R.id.text1);
                                    if (materialTextView != null) {
                                        id = R.id.text2;
                                        MaterialTextView idText2 = (MaterialTextView) ScreenshotUtils.findChildView(viewInflate, R.id.text2);
                                        if (idText2 != null) {
                                            id = R.id.text3;
                                            MaterialTextView idText3 = (MaterialTextView) ScreenshotUtils.findChildView(viewInflate, R.id.text3);
                                            if (idText3 != null) {
                                                id = R.id.text4;
                                                MaterialTextView materialTextView2 = (MaterialTextView) ScreenshotUtils.findChildView(viewInflate, R.id.text4);
                                                if (materialTextView2 != null) {
                                                    this.binding = new DatesBinding((RelativeLayout) viewInflate, materialCardView, materialCardView2, materialCardView3, materialCardView4, materialButton, materialTextView, idText2, idText3, materialTextView2);
                                                    // Cards and texts are listed in the same order (1,
                                                    // 3, 2, 4), so position 1 pairs item3 with text3,
                                                    // and every card still toggles the text with its own
                                                    // number.
                                                    List items = i_2.r(new MaterialCardView[]{materialCardView, materialCardView3, materialCardView2, materialCardView4});
                                                    List texts = i_2.r(new MaterialTextView[]{materialTextView, idText3, idText2, materialTextView2});
                                                    // Each card toggles the text at the same position
                                                    int index = 0;
                                                    for (Object obj : items) {
                                                        int index2 = index + 1;
                                                        // index can only be negative after int overflow,
                                                        // which four cards never reach; the branch ends in a
                                                        // throw.
                                                        if (index < 0) {
                                                            i_2.z();
                                                            throw null;
                                                        }
                                                        ((MaterialCardView) obj).setOnClickListener(new TextToggleListener(texts, index, this));
                                                        index = index2;
                                                    }
                                                    // The first formatter reads the fixed string as
                                                    // day/month/year. The second, from
                                                    // DateFormat.getDateInstance for the default locale,
                                                    // renders it for display.
                                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                                                    DateFormat simpleDateFormat2 = DateFormat.getDateInstance(131, Locale.getDefault());
                                                    // Starts as the raw string, so if parsing or
                                                    // formatting fails the label still shows the
                                                    // unformatted date.
                                                    String date = "14/02/2024";
                                                    try {
                                                        String str = simpleDateFormat2.format(simpleDateFormat.parse("14/02/2024"));
                                                        Intrinsics.checkNotNull(str);
                                                        date = str;
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    // Parsed again, outside the inner try, to get a Date
                                                    // to compare; a failure here is not caught locally
                                                    // and leaves B through the outer catch.
                                                    Date dateParse = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse("14/02/2024");
                                                    Date date2 = Calendar.getInstance().getTime();
                                                    // Only an exact en_US default locale gets a two-day
                                                    // window; every other locale, en_GB included, gets
                                                    // three days.
                                                    int diff = Locale.getDefault().equals(Locale.US) ? -2 : -3;
                                                    Calendar calendar = Calendar.getInstance();
                                                    calendar.setTime(date2);
                                                    calendar.add(Calendar.DATE, diff);
                                                    // The first string id is chosen when the fixed date
                                                    // is earlier than now minus the window, and the
                                                    // second when it falls inside it. For example, with
                                                    // a three-day window a date four days ago picks the
                                                    // first id and a date one day ago picks the second.
                                                    int id2 = dateParse.before(calendar.getTime()) ? 2131820888 : 2131820887;
                                                    AppCompatActivity gameActivity2 = activity;
                                                    if (gameActivity2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                        throw null;
                                                    }
                                                    // The selected string receives the display date as
                                                    // its format argument.
                                                    String strString = gameActivity2.getString(id2, date);
                                                    // binding was assigned just above in this same call,
                                                    // so it is non-null here.
                                                    MaterialButton option = (MaterialButton) binding.actionButton;
                                                    option.setText(strString);
                                                    // The button's click behaviour is delegated to
                                                    // ButtonClickListener with this sheet and code 5.
                                                    option.setOnClickListener(new ButtonClickListener(this, 5));
                                                    DatesBinding binding = this.binding;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    RelativeLayout relativeLayoutA = (RelativeLayout) binding.root;
                                                    Intrinsics.checkNotNullExpressionValue(relativeLayoutA, "getRoot(...)");
                                                    return relativeLayoutA;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returns null; id then holds that view's
            // resource id.
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void I() {
        super.I();
        AppCompatActivity gameActivity2 = activity;
        if (gameActivity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The cast requires U to return a BottomSheetDialog; any other dialog type throws
        // ClassCastException here.
        CardDialogHelper.setupBottomSheet(gameActivity2, (BottomSheetDialog) U());
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
