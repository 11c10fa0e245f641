/*
 * Shows a bottom-sheet dialog in which the player hosts a room. onCreate keeps the activity and a
 * preferences wrapper, and onCreateView builds the MainBinding and wires the card options,
 * password switch, text validators and the create and cancel buttons. The room key in sala and the
 * started flag together decide cleanup: when the dialog is dismissed or destroyed with a non-empty
 * sala and started still false, the room is deleted through GameViewModel. startGame sets started
 * before dismissing, then stores the room and HOST mode and opens GameActivity, so leaving the
 * dialog to play keeps the room.
 */
package app.lobby;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.cardsgame.models.GameModel;
import com.ralrazo.cardsgame.ui.activities.GameActivity;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Iterator;
import java.util.List;

import app.game.GameViewModel;
import app.game.SharedPrefs;
import databinding.MainBinding;
import enums.GameMode;
import app.flow.CardDialogHelper;
import app.game.coroutines.MainActivityClickListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.StateFlow;
import base.BaseDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.lifecycle.ViewModelLazy;

/**
 * Every dialog this fragment shows must be a BottomSheetDialog, because onResume casts
 * requireDialog() to that type.
 */
public final class HostRoomDialog extends BaseDialogFragment {
    /**
     * Set in onCreate from requireActivity(). It is the Context for string resources, the window
     * whose keep-screen-on flag onDismiss clears, and the launcher of GameActivity. Reading it
     * before onCreate throws UninitializedPropertyAccessException.
     */
    public AppCompatActivity activity;
    /**
     * Assigned only after onCreateView has found every required view. Each later read is guarded
     * and throws UninitializedPropertyAccessException if the view was never built.
     */
    public MainBinding binding;
    /**
     * Built in onCreate over the activity. It is read for PlayerName when the view is built, and
     * room and screenMode are written to it in startGame.
     */
    public SharedPrefs mSharedPreferences;
    /**
     * Key of the hosted room, read by onDismiss, onDestroy and startGame. Null or empty means
     * there is no room to delete when the dialog goes away.
     */
    public String sala;
    public GameModel game;
    public boolean roomReady;
    /**
     * Guards cleanup: while false, dismissing or destroying the dialog with a non-empty sala
     * deletes that room. startGame sets it just before dismissing.
     */
    public boolean started;
    /**
     * Resolves GameViewModel on the first getValue(). Following ViewModelLazy's constructor, the
     * three lambdas supply the ViewModelStore, the factory and the creation extras, in that order.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GameViewModel.class), new FragmentOwnerLambda(1, this), new FragmentOwnerLambda(3, this), new FragmentOwnerLambda(2, this));
    public int backgroundImage = 1;
    /** The running room creation (it keeps following the room); cancelled when the room is cancelled or made again. */
    public kotlinx.coroutines.Job createJob;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireActivity() throws if the fragment is not attached. The cast means the host must
        // be an AppCompatActivity, or a ClassCastException follows.
        AppCompatActivity appCompatActivity = this.activity = (AppCompatActivity) requireActivity();
        // The preferences wrapper is built over the activity stored on the line above, so these
        // two steps must stay in this order.
        this.mSharedPreferences = new SharedPrefs(appCompatActivity);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated detached, with no parent, and the root returned at the end
        // becomes the sheet's content.
        View inflate = getLayoutInflater().inflate(2131492899, (ViewGroup) null, false);
        // i always holds the ID about to be looked up. When a lookup returns null, control falls
        // through every nested if to the final throw, which names that exact view. For example, if
        // the toggle group is missing, i has already moved to its ID, so the message names the
        // toggle group and not the drag handle.
        int i = 2131296373;
        // Some lookups, like this drag handle, only confirm that the view exists and keep no
        // reference. The binding below never receives them.
        if (((BottomSheetDragHandleView) ViewBindings.findChildViewById(inflate, 2131296373)) != null) {
            i = 2131296386;
            MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(inflate, 2131296386);
            if (materialButtonToggleGroup != null) {
                i = 2131296396;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131296396);
                if (materialButton != null) {
                    i = 2131296402;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131296402);
                    if (materialCardView != null) {
                        i = 2131296403;
                        MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131296403);
                        if (materialCardView2 != null) {
                            i = 2131296404;
                            MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131296404);
                            if (materialCardView3 != null) {
                                i = 2131296405;
                                MaterialCardView materialCardView4 = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131296405);
                                if (materialCardView4 != null) {
                                    i = 2131296423;
                                    MaterialSwitch materialSwitch = (MaterialSwitch) ViewBindings.findChildViewById(inflate, 2131296423);
                                    if (materialSwitch != null) {
                                        i = 2131296460;
                                        MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131296460);
                                        if (materialButton2 != null) {
                                            i = 2131296580;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296580);
                                            if (linearLayout != null) {
                                                i = 2131296581;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296581);
                                                if (linearLayout2 != null) {
                                                    i = 2131296590;
                                                    MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131296590);
                                                    if (materialButton3 != null) {
                                                        i = 2131296591;
                                                        MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131296591);
                                                        if (materialButton4 != null) {
                                                            i = 2131296592;
                                                            MaterialButton materialButton5 = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131296592);
                                                            if (materialButton5 != null) {
                                                                i = 2131296593;
                                                                // Another presence-only check: this button must
                                                                // exist but is not passed to MainBinding.
                                                                if (((MaterialButton) ViewBindings.findChildViewById(inflate, 2131296593)) != null) {
                                                                    i = 2131296733;
                                                                    LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(inflate, 2131296733);
                                                                    if (linearProgressIndicator != null) {
                                                                        i = 2131296868;
                                                                        // These three TextViews are likewise required but
                                                                        // not kept in the binding.
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131296868)) != null) {
                                                                            i = 2131296873;
                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131296873)) != null) {
                                                                                i = 2131296874;
                                                                                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, 2131296874);
                                                                                if (textInputLayout != null) {
                                                                                    i = 2131296880;
                                                                                    TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(inflate, 2131296880);
                                                                                    if (textInputLayout2 != null) {
                                                                                        i = 2131296861;
                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131296861)) != null) {
                                                                                            i = 2131296884;
                                                                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131296884);
                                                                                            if (textView != null) {
                                                                                                // MainBinding gets the root plus the seventeen kept
                                                                                                // views, in constructor order. The views looked up
                                                                                                // only for presence are left out.
                                                                                                this.binding = new MainBinding((LinearLayout) inflate, materialButtonToggleGroup, materialButton, materialCardView, materialCardView2, materialCardView3, materialCardView4, materialSwitch, materialButton2, linearLayout, linearLayout2, materialButton3, materialButton4, materialButton5, linearProgressIndicator, textInputLayout, textInputLayout2, textView);
                                                                                                // From here on the dialog reads its own fields
                                                                                                // through guards, so a missing activity or
                                                                                                // preferences object throws
                                                                                                // UninitializedPropertyAccessException rather than a
                                                                                                // plain NullPointerException.
                                                                                                Context context = this.activity;
                                                                                                if (context == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                                                    throw null;
                                                                                                }
                                                                                                SharedPrefs sharedPrefs = this.mSharedPreferences;
                                                                                                if (sharedPrefs == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
                                                                                                    throw null;
                                                                                                }
                                                                                                // The default room name is a string resource
                                                                                                // formatted with the stored PlayerName. The same
                                                                                                // string becomes both the field's hint and its
                                                                                                // starting text.
                                                                                                String F2 = context.getString(2131820843, sharedPrefs.getString("PlayerName"));
                                                                                                Intrinsics.checkNotNullExpressionValue(F2, "getString(...)");
                                                                                                MainBinding mainBinding = this.binding;
                                                                                                if (mainBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // getEditText() can return null when the layout
                                                                                                // holds no EditText, so hint and text are each set
                                                                                                // only when one is present.
                                                                                                TextView hintText = ((TextInputLayout) mainBinding.roomNameInputLayout).getEditText();
                                                                                                if (hintText != null) {
                                                                                                    hintText.setHint(F2);
                                                                                                }
                                                                                                MainBinding mainBinding2 = this.binding;
                                                                                                if (mainBinding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                TextView nameText = ((TextInputLayout) mainBinding2.roomNameInputLayout).getEditText();
                                                                                                if (nameText != null) {
                                                                                                    // The text is set before TextValidator is attached
                                                                                                    // further down. Filling in this default therefore
                                                                                                    // does not start a room-name lookup.
                                                                                                    nameText.setText(F2);
                                                                                                }
                                                                                                MainBinding mainBinding3 = this.binding;
                                                                                                if (mainBinding3 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // The standard card starts checked, so the sheet
                                                                                                // opens with that option chosen.
                                                                                                mainBinding3.cardsStandard.setChecked(true);
                                                                                                MainBinding mainBinding4 = this.binding;
                                                                                                if (mainBinding4 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // The four option cards go into one fixed list in
                                                                                                // the order standard, family, on-table, creation.
                                                                                                MaterialCardView[] cards = new MaterialCardView[4];
                                                                                                MaterialCardView familyCard = (MaterialCardView) mainBinding4.cardsFamily;
                                                                                                MaterialCardView tableCard = (MaterialCardView) mainBinding4.cardsOnTable;
                                                                                                cards[0] = mainBinding4.cardsStandard;
                                                                                                cards[1] = familyCard;
                                                                                                cards[2] = tableCard;
                                                                                                cards[3] = (MaterialCardView) mainBinding4.cardsCreation;
                                                                                                final List t = CollectionsKt.listOf(cards);
                                                                                                Iterator it = t.iterator();
                                                                                                while (it.hasNext()) {
                                                                                                    MaterialCardView materialCardView5 = (MaterialCardView) it.next();
                                                                                                    // Each card gets its own MainActivityClickListener
                                                                                                    // built with the same shared list, the card itself,
                                                                                                    // this dialog and index 1, so every handler can
                                                                                                    // reach all four cards.
                                                                                                    materialCardView5.setOnClickListener(new MainActivityClickListener(t, materialCardView5, this, 1));
                                                                                                }
                                                                                                MainBinding mainBinding5 = this.binding;
                                                                                                if (mainBinding5 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // OptionCheckedListener index 0 handles the password
                                                                                                // switch. The password validator below also reads
                                                                                                // this switch on each edit.
                                                                                                mainBinding5.passwordSwitch.setOnCheckedChangeListener(new OptionCheckedListener(this, 0));
                                                                                                MainBinding mainBinding6 = this.binding;
                                                                                                if (mainBinding6 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // The room-name field can lack an EditText too, in
                                                                                                // which case no watcher is attached and names are
                                                                                                // never checked.
                                                                                                TextView editText = ((TextInputLayout) mainBinding6.roomNameInputLayout).getEditText();
                                                                                                if (editText != null) {
                                                                                                    // Index 0 selects the room-name check. It fires
                                                                                                    // after every later change to this field, including
                                                                                                    // any programmatic setText.
                                                                                                    editText.addTextChangedListener(new TextValidator(this, 0));
                                                                                                }
                                                                                                MainBinding mainBinding7 = this.binding;
                                                                                                if (mainBinding7 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                TextView editText2 = mainBinding7.claveInput.getEditText();
                                                                                                if (editText2 != null) {
                                                                                                    // Index 1 selects the password check on claveInput,
                                                                                                    // whose result also depends on the password switch
                                                                                                    // state at the time of each edit.
                                                                                                    editText2.addTextChangedListener(new TextValidator(this, 1));
                                                                                                }
                                                                                                MainBinding mainBinding8 = this.binding;
                                                                                                if (mainBinding8 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // crearButton and the close button share
                                                                                                // RoomActionClickListener and are told apart by its
                                                                                                // index argument.
                                                                                                mainBinding8.crearButton.setOnClickListener(new RoomActionClickListener(this, 0));
                                                                                                MainBinding mainBinding9 = this.binding;
                                                                                                if (mainBinding9 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                mainBinding9.cancelarSalaButton.setOnClickListener(new RoomActionClickListener(this, 1));
                                                                                                MainBinding mainBinding10 = this.binding;
                                                                                                if (mainBinding10 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // The root stored in the binding is the inflated
                                                                                                // view itself, so the whole sheet is handed back as
                                                                                                // the content.
                                                                                                LinearLayout linearLayout3 = (LinearLayout) mainBinding10.root;
                                                                                                Intrinsics.checkNotNullExpressionValue(linearLayout3, "getRoot(...)");
                                                                                                return linearLayout3;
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
            }
        }
        // Reached only when a lookup returned null. getResourceName turns i into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Deletion needs a key that is non-null and non-empty, with started still false. For
        // example, sala "" or started true both leave the room in place.
        String str = this.sala;
        if (str != null) {
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sala");
                throw null;
            }
            if (str.length() > 0 && !this.started) {
                GameViewModel Y5 = getViewModel();
                String str2 = this.sala;
                if (str2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sala");
                    throw null;
                }
                Y5.deleteRoom(str2);
            }
        }
        // The window cleanup below runs on every dismissal, whether or not a room was deleted.
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Lets the screen turn off again once the sheet is gone.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // super.onDismiss is called last, after the room cleanup and the window flag.
        super.onDismiss(dialog);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppCompatActivity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Runs on every resume, so the sheet is configured again each time it returns to the
        // foreground. requireDialog() throws if there is no dialog, and the cast fails for any
        // other dialog type.
        CardDialogHelper.setupBottomSheet(activity, (BottomSheetDialog) requireDialog());
    }

    @Override
    public final void onDestroy() {
        // The base onDestroy runs first.
        super.onDestroy();
        // Repeats the onDismiss rule, so an unstarted room is also deleted when the fragment is
        // destroyed. With started set, the room survives both paths.
        String str = this.sala;
        if (str != null) {
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sala");
                throw null;
            }
            if (str.length() > 0 && !this.started) {
                GameViewModel Y5 = getViewModel();
                String str2 = this.sala;
                if (str2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sala");
                    throw null;
                }
                Y5.deleteRoom(str2);
            }
        }
    }

    /**
     * Goes through the lazy each time: the first call creates or fetches the ViewModel, and later
     * calls return the same instance.
     */
    public final GameViewModel getViewModel() {
        return (GameViewModel) this.viewModelLazy.getValue();
    }

    // Marks the current game as started, remembers the room and opens the game screen as host.
    public final void startGame() {
        // Reads the current game from the state flow, stamps it with the wall-clock time in
        // milliseconds and STARTED mode, then pushes it back through updateGame.
        GameModel value = getViewModel().getGameStateFlow().getValue();
        value.setStartTime(System.currentTimeMillis());
        value.setGameMode(GameMode.STARTED);
        getViewModel().updateGame(value);
        // started must be true before dismiss() below, because onDismiss deletes the room whenever
        // started is false.
        this.started = true;
        SharedPrefs sharedPrefs = this.mSharedPreferences;
        if (sharedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
            throw null;
        }
        String str = this.sala;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sala");
            throw null;
        }
        // The room key is saved under "room". If sala was never set this throws, after updateGame
        // and the started flag have already taken effect.
        sharedPrefs.putString("room", str);
        // dismiss() leads to onDismiss, which then sees started true and keeps the room.
        dismiss();
        SharedPrefs sharedPrefs2 = this.mSharedPreferences;
        if (sharedPrefs2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
            throw null;
        }
        // screenMode is set to HOST after the dialog is dismissed and before GameActivity starts.
        sharedPrefs2.putString("screenMode", "HOST");
        Context context = this.activity;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        AppCompatActivity appCompatActivity = this.activity;
        if (appCompatActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The same activity serves both as the Context that starts GameActivity and as the
        // Intent's package context.
        context.startActivity(new Intent(appCompatActivity, GameActivity.class));
    }
}
