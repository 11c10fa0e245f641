package app.lobby;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.cardsgame.R;
import com.ralrazo.cardsgame.models.GameModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import app.cardgame.ui.ScoreListAdapter;
import compat.BundleReader;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import base.BaseDialogFragment;
import util.ScreenshotUtils;
import views.ColorListViews;

public final class GameResultSheet extends BaseDialogFragment {
    /**
     * Set in B once every required view is found; ActionClickListener reads it when sharing.
     */
    public ColorListViews binding;
    /**
     * Set in A. ActionClickListener and onDismiss both finish it, and B passes it to
     * ScoreListAdapter.
     */
    public AppCompatActivity activity;
    /**
     * Never null once A returns, because A fails on a missing model instead of storing null.
     */
    public GameModel game;

    @Override
    public final void A(Bundle savedInstanceState) {
        // Stays null when the bundle is absent, which makes the check below throw.
        GameModel gameModel = null;
        super.A(savedInstanceState);
        Context contextRequireContext = M();
        // The cast throws ClassCastException if M returns anything but an AppCompatActivity; B,
        // onDismiss and ActionClickListener all rely on this field.
        this.activity = (AppCompatActivity) contextRequireContext;
        int i = Build.VERSION.SDK_INT;
        // API 33 and later read the model through BundleReader.readGameModel; older versions call
        // getParcelable with the key room directly.
        if (i >= 33) {
            Bundle bundle = this.f;
            if (bundle != null) {
                gameModel = (GameModel) BundleReader.readGameModel(bundle);
            }
        } else {
            Bundle bundle2 = this.f;
            if (bundle2 != null) {
                // The untyped getParcelable result is cast, so a value of another type under room
                // throws ClassCastException.
                gameModel = (GameModel) bundle2.getParcelable("room");
            }
        }
        // Throws NullPointerException when no model was found, so the sheet cannot be created
        // without a GameModel.
        Intrinsics.checkNotNull(gameModel);
        this.game = gameModel;
    }

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; B returns the root of this view once the binding is built.
        View viewInflate = n().inflate(2131492895, (ViewGroup) null, false);
        // id tracks the lookup in progress, so the exception at the end of B names the first view
        // that is missing.
        int id = R.id.btnShare;
        MaterialButton materialButton = (MaterialButton) ScreenshotUtils.findChildView(viewInflate, R.id.btnShare);
        if (materialButton != null) {
            id = R.id.dragHandle;
            // The drag handle, info card and ll layout are required but not kept; only their
            // presence is checked.
            if (((BottomSheetDragHandleView) ScreenshotUtils.findChildView(viewInflate, R.id.dragHandle)) != null) {
                id = R.id.infoCard;
                if (((MaterialCardView) ScreenshotUtils.findChildView(viewInflate, R.id.infoCard)) != null) {
                    id = R.id.ll;
                    if (((LinearLayout) ScreenshotUtils.findChildView(viewInflate, R.id.ll)) != null) {
                        id = R.id.recyclerPlacar;
                        RecyclerView recycle = (RecyclerView) ScreenshotUtils.findChildView(viewInflate, R.id.recyclerPlacar);
                        if (recycle != null) {
                            id = R.id.screenshotArea;
                            LinearLayout linearLayout = (LinearLayout) ScreenshotUtils.findChildView(viewInflate, R.id.screenshotArea);
                            if (linearLayout != null) {
                                id = R.id.shareButton;
                                MaterialButton shareButton = (MaterialButton) ScreenshotUtils.findChildView(viewInflate, R.id.shareButton);
                                if (shareButton != null) {
                                    id = R.id.txtTempo;
                                    TextView idtxtTempo = (TextView) ScreenshotUtils.findChildView(viewInflate, R.id.txtTempo);
                                    if (idtxtTempo != null) {
                                        id = R.id.txtTitulo;
                                        TextView idtxtTitulo = (TextView) ScreenshotUtils.findChildView(viewInflate, R.id.txtTitulo);
                                        if (idtxtTitulo != null) {
                                            id = R.id.txtVencedor;
                                            TextView tV = (TextView) ScreenshotUtils.findChildView(viewInflate, R.id.txtVencedor);
                                            if (tV != null) {
                                                // ColorListViews receives the root and the kept
                                                // views; the code below reaches them through its
                                                // fields rather than the local variables.
                                                this.binding = new ColorListViews((RelativeLayout) viewInflate, materialButton, recycle, linearLayout, shareButton, idtxtTempo, idtxtTitulo, tV);
                                                // The time is taken once, when the view is built, so
                                                // the shown duration is fixed at that moment and
                                                // nothing here refreshes it.
                                                long currentTimeMillis = System.currentTimeMillis();
                                                GameModel startedGame = this.game;
                                                // Each binding and game read below repeats the same
                                                // unset-field check, and any of them throws
                                                // UninitializedPropertyAccessException if the value
                                                // was never stored.
                                                if (startedGame == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("game");
                                                    throw null;
                                                }
                                                // Elapsed game time in minutes and seconds
                                                long j = (currentTimeMillis - startedGame.getStartTime()) / 1000;
                                                // Whole seconds since getStartTime are split into
                                                // minutes and remaining seconds; 125 s gives 2 and
                                                // 5, shown as 02:05 below.
                                                long j2 = j / 60;
                                                long j3 = j % 60;
                                                ColorListViews colorListViews = this.binding;
                                                if (colorListViews == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // The model's room value is passed with a string
                                                // resource id to r, and the result is set on
                                                // roomText.
                                                GameModel game = this.game;
                                                if (game == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("game");
                                                    throw null;
                                                }
                                                ((TextView) colorListViews.roomText).setText(r(2131820702, game.getRoom()));
                                                ColorListViews colorListViews2 = this.binding;
                                                if (colorListViews2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // The text shows getTimes() minus one; a model
                                                // reporting 4 displays 3.
                                                GameModel game2 = game;
                                                if (game2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("game");
                                                    throw null;
                                                }
                                                ((TextView) colorListViews2.timesText).setText(r(2131820895, Integer.valueOf(game2.getTimes() - 1)));
                                                ColorListViews colorListViews3 = this.binding;
                                                if (colorListViews3 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Object[] objArr = {Long.valueOf(j2), Long.valueOf(j3)};
                                                // Both parts are zero-padded to two digits in the
                                                // default locale. Minutes are neither capped at 59
                                                // nor carried into hours, so 3725 s shows as 62:05.
                                                String str = String.format(Locale.getDefault(), "%02d:%02d", Arrays.copyOf(objArr, objArr.length));
                                                ((TextView) colorListViews3.timeText).setText(r(2131820923, str));
                                                ColorListViews colorListViews4 = this.binding;
                                                if (colorListViews4 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                AppCompatActivity gameActivity2 = activity;
                                                if (gameActivity2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                    throw null;
                                                }
                                                GameModel game3 = game;
                                                if (game3 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("game");
                                                    throw null;
                                                }
                                                // The leader and picture maps are read from the
                                                // model and passed, with the activity, to
                                                // ScoreListAdapter; the adapter is then attached to
                                                // recyclerPlacar.
                                                Map<String, Integer> currentPlayersLead = game3.getPlayersLead();
                                                GameModel game4 = game;
                                                if (game4 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("game");
                                                    throw null;
                                                }
                                                Map<String, Integer> map = game4.getPlayersPic();
                                                ScoreListAdapter adapter = new ScoreListAdapter(gameActivity2, currentPlayersLead, map);
                                                ((RecyclerView) colorListViews4.recyclerPlacar).setAdapter(adapter);
                                                ColorListViews colorListViews5 = this.binding;
                                                if (colorListViews5 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                RecyclerView recyclerPlacar = (RecyclerView) colorListViews5.recyclerPlacar;
                                                Intrinsics.checkNotNullExpressionValue(recyclerPlacar, "recyclerPlacar");
                                                // setVisibility(0) is View.VISIBLE; the score list
                                                // and share button are made visible here whatever
                                                // state the layout gave them.
                                                recyclerPlacar.setVisibility(0);
                                                ColorListViews colorListViews6 = this.binding;
                                                if (colorListViews6 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // The binding's shareButton receives both this
                                                // visibility change and the share listener below.
                                                MaterialButton btnShare = (MaterialButton) colorListViews6.shareButton;
                                                Intrinsics.checkNotNullExpressionValue(btnShare, "shareButton");
                                                btnShare.setVisibility(0);
                                                ColorListViews colorListViews7 = this.binding;
                                                if (colorListViews7 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // Code 0 makes the finish button finish the
                                                // activity; code 1 below makes the share button
                                                // start the share intent.
                                                ActionClickListener finishListener = new ActionClickListener(this, 0);
                                                ((MaterialButton) colorListViews7.finishButton).setOnClickListener(finishListener);
                                                ColorListViews colorListViews8 = this.binding;
                                                if (colorListViews8 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ActionClickListener shareListener = new ActionClickListener(this, 1);
                                                ((MaterialButton) colorListViews8.shareButton).setOnClickListener(shareListener);
                                                ColorListViews colorListViews9 = this.binding;
                                                if (colorListViews9 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                RelativeLayout relativeLayoutA = (RelativeLayout) colorListViews9.root;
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
        // Reached only when a lookup above returns null; getResourceName turns the tracked id into
        // a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }

    @Override
    public final void I() {
        super.I();
        // Looks up the Material bottom sheet container through U and, when found, sets its
        // behaviour to STATE_EXPANDED so the sheet opens fully.
        View viewFindViewById = U().findViewById(R.id.design_bottom_sheet);
        // A missing container is ignored and the sheet keeps its default state.
        if (viewFindViewById != null) {
            BottomSheetBehavior bottomSheetBehaviorB = BottomSheetBehavior.from(viewFindViewById);
            Intrinsics.checkNotNullExpressionValue(bottomSheetBehaviorB, "from(...)");
            bottomSheetBehaviorB.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The superclass dismissal runs first and then the host activity is finished, so any
        // dismissal of the sheet also ends the activity.
        super.onDismiss(dialog);
        Activity activity = this.activity;
        if (activity != null) {
            activity.finish();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }
}
