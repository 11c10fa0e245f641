/*
 * Handles two buttons of a HostRoomDialog: action 0 is the create button and any other value
 * cancels the room. A create press either shares the room, starts the game when roomReady is set,
 * or validates the name, optional key and player limit. Validation then launches
 * CreateGameCoroutine and stores its job in createJob. A cancel press deletes the room, cancels
 * createJob, clears roomReady and restores the creating layout. Both paths read the dialog's
 * binding, activity and sala through guards that throw when those are not set yet.
 */
package app.lobby;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.S_2;

import app.game.GameViewModel;
import app.game.SharedPrefs;
import app.launcher.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import databinding.MainBinding;
import androidx.core.app.ShareCompat;
import kotlin.text.StringsKt;
import app.ui.ExpandSheetRunnable;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Every throwable from onClick is routed through rethrowUnchecked, so checked exceptions escape a
 * method that cannot declare them.
 */
public final class RoomActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the create path; every other value selects the cancel path.
     */
    public final int action;
    public final HostRoomDialog owner;

    public RoomActionClickListener(HostRoomDialog hostRoomDialog, int i) {
        this.action = i;
        this.owner = hostRoomDialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.action) {
                case 0:
                    {
                        HostRoomDialog hostRoomDialog = this.owner;
                        Intrinsics.checkNotNullParameter(hostRoomDialog, "this$0");
                        MainBinding binding = hostRoomDialog.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The create button has three roles. When its text matches the string
                        // resource compared here, it shares the room. Otherwise it starts hosting
                        // if roomReady is set, or else validates the inputs and creates the room.
                        CharSequence text = binding.crearButton.getText();
                        Context context = hostRoomDialog.activity;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        // The text is compared with a string resource on each click, so the branch
                        // taken follows whatever the button shows at that moment.
                        if (Intrinsics.areEqual(text, context.getString(2131820909))) {
                            Context shareContext = hostRoomDialog.activity;
                            if (shareContext == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                            // Sharing needs sala from an earlier create press; without it the
                            // guard throws before any intent is built.
                            String sala = hostRoomDialog.sala;
                            if (sala == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sala");
                                throw null;
                            }
                            ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(shareContext);
                            Intent shareIntent = builder.getIntent();
                            shareIntent.setType("text/plain");
                            // The room name is URL-encoded as UTF-8 and inserted into a formatted
                            // string resource sent as plain text. Example: sala "Mesa 1" becomes
                            // "Mesa+1", since URLEncoder turns spaces into plus signs.
                            shareIntent.putExtra("android.intent.extra.TEXT",
                                    (CharSequence) shareContext.getString(2131820722,
                                    "https://cardgame.example/wcg/" + URLEncoder.encode(sala, StandardCharsets.UTF_8.toString())));
                            builder.setChooserTitle(shareContext.getText(2131820912));
                            // The chooser wraps the share intent, so the system asks for a target
                            // app on every share.
                            Intent chooserIntent = builder.createChooserIntent();
                            Intrinsics.checkNotNullExpressionValue(chooserIntent, "createChooserIntent(...)");
                            hostRoomDialog.startActivity(chooserIntent);
                        } else if (hostRoomDialog.roomReady) {
                            // roomReady is not set in this listener; here it is only read or
                            // cleared.
                            hostRoomDialog.startGame();
                        } else {
                            Activity hostActivity = hostRoomDialog.activity;
                            if (hostActivity == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                            // The keep-screen-on flag is added before any input is checked, so it
                            // is set even when validation then fails.
                            hostActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            MainBinding nameBinding = hostRoomDialog.binding;
                            if (nameBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            EditText salaEdit = nameBinding.roomNameInputLayout.getEditText();
                            // The room name is trimmed, so "  Mesa  " becomes "Mesa". It is stored
                            // before validation, so sala holds the new name even when creation
                            // does not start. With no EditText, String.valueOf yields the text
                            // "null".
                            hostRoomDialog.sala = StringsKt.trim(String.valueOf(salaEdit != null ? salaEdit.getText() : null)).toString();
                            MainBinding switchBinding = hostRoomDialog.binding;
                            if (switchBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // With the switch off, the key is the empty string and no key error is
                            // raised.
                            boolean checked = switchBinding.passwordSwitch.isChecked();
                            String clave;
                            if (checked) {
                                MainBinding claveBinding = hostRoomDialog.binding;
                                if (claveBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                EditText claveEdit = ((TextInputLayout) claveBinding.claveInput).getEditText();
                                clave = StringsKt.trim(String.valueOf(claveEdit != null ? claveEdit.getText() : null)).toString();
                            } else {
                                clave = "";
                            }
                            // Example: with the switch on, a key of "  " trims to "", so
                            // claveInput shows the empty-key error and the check below stops
                            // creation.
                            if (checked && Intrinsics.areEqual(clave, "")) {
                                MainBinding errorBinding = hostRoomDialog.binding;
                                if (errorBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Context errorContext = hostRoomDialog.activity;
                                if (errorContext == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    throw null;
                                }
                                String emptyClaveMessage = errorContext.getString(2131820838);
                                ((TextInputLayout) errorBinding.claveInput).setError(emptyClaveMessage);
                            }
                            MainBinding validationBinding = hostRoomDialog.binding;
                            if (validationBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Creation starts only when neither field shows an error. The
                            // room-name error is only read in this listener, never set.
                            if (validationBinding.roomNameInputLayout.getError() == null) {
                                MainBinding claveValidationBinding = hostRoomDialog.binding;
                                if (claveValidationBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                if (((TextInputLayout) claveValidationBinding.claveInput).getError() == null) {
                                    try {
                                        MainBinding toggleBinding = hostRoomDialog.binding;
                                        if (toggleBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The limit follows the checked toggle: the 25, 50 and 100
                                        // buttons give 25, 50 and 100, and any other id, including
                                        // none checked, gives 0.
                                        int checkedButtonId = ((MaterialButtonToggleGroup) toggleBinding.toggleGroup).getCheckedButtonId();
                                        MainBinding option25Binding = hostRoomDialog.binding;
                                        if (option25Binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        int limit;
                                        if (checkedButtonId == option25Binding.option25Button.getId()) {
                                            limit = 25;
                                        } else {
                                            MainBinding option50Binding = hostRoomDialog.binding;
                                            if (option50Binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            if (checkedButtonId == option50Binding.option50Button.getId()) {
                                                limit = 50;
                                            } else {
                                                MainBinding option100Binding = hostRoomDialog.binding;
                                                if (option100Binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                limit = checkedButtonId == option100Binding.option100Button.getId() ? 100 : 0;
                                            }
                                        }
                                        SharedPrefs prefs = hostRoomDialog.mSharedPreferences;
                                        if (prefs == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
                                            throw null;
                                        }
                                        // The player name and the picture (default 0) are read
                                        // from preferences again on every press, so the latest
                                        // stored values go to the coroutine.
                                        String playerName = prefs.getString("PlayerName");
                                        SharedPrefs picturePrefs = hostRoomDialog.mSharedPreferences;
                                        if (picturePrefs == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mSharedPreferences");
                                            throw null;
                                        }
                                        int playerPicture = picturePrefs.preferences.getInt("PlayerPicture", 0);
                                        // A room made before is no longer followed.
                                        if (hostRoomDialog.createJob != null) {
                                            hostRoomDialog.createJob.cancel((java.util.concurrent.CancellationException) null);
                                        }
                                        // The new job replaces createJob, so a later cancel press
                                        // stops the most recent launch.
                                        hostRoomDialog.createJob = CoroutineLauncher.launch(S_2.f(hostRoomDialog), null,
                                                new CreateGameCoroutine(hostRoomDialog, clave, playerName, playerPicture, limit), 3);
                                        // Returning here leaves roomReady unchanged.
                                        return;
                                    } catch (Exception e) {
                                        // Any exception while reading the inputs or launching is
                                        // logged under the tag HostException and reported by
                                        // posting an ExpandSheetRunnable with an error string to
                                        // the UI thread. roomReady is left unchanged.
                                        Log.e("HostException", e.getMessage(), e);
                                        AppCompatActivity errorActivity = hostRoomDialog.activity;
                                        if (errorActivity == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                                            throw null;
                                        }
                                        String errorMessage = errorActivity.getString(2131820680);
                                        Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                                        errorActivity.runOnUiThread(new ExpandSheetRunnable(7, errorActivity, errorMessage));
                                        return;
                                    }
                                }
                            }
                            // Reached only when a field shows an error; roomReady is cleared so
                            // the next press validates again instead of starting the game.
                            hostRoomDialog.roomReady = false;
                        }
                        return;
                    }
                default:
                    {
                        // Cancelling needs sala from an earlier create press; without it the guard
                        // throws before anything is deleted.
                        HostRoomDialog hostRoomDialog = this.owner;
                        Intrinsics.checkNotNullParameter(hostRoomDialog, "this$0");
                        GameViewModel viewModel = hostRoomDialog.getViewModel();
                        String sala = hostRoomDialog.sala;
                        if (sala == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sala");
                            throw null;
                        }
                        // The room is deleted through the view model before any local state is
                        // reset.
                        viewModel.deleteRoom(sala);
                        // The cancelled room is no longer followed.
                        if (hostRoomDialog.createJob != null) {
                            hostRoomDialog.createJob.cancel((java.util.concurrent.CancellationException) null);
                        }
                        // Cleared so the next press of the create button validates and creates
                        // again instead of calling startGame.
                        hostRoomDialog.roomReady = false;
                        MainBinding binding = hostRoomDialog.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View cancelButton = binding.cancelarSalaButton;
                        Intrinsics.checkNotNullExpressionValue(cancelButton, "cancelarSalaButton");
                        // 8 is View.GONE and 0 is View.VISIBLE. The cancel button and lCreated are
                        // hidden and lCreating is shown, which returns the sheet to its creating
                        // layout.
                        cancelButton.setVisibility(8);
                        MainBinding progressBinding = hostRoomDialog.binding;
                        if (progressBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        progressBinding.progressIndicator.hide();
                        MainBinding buttonBinding = hostRoomDialog.binding;
                        if (buttonBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Context context = hostRoomDialog.activity;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        String buttonText = context.getString(2131820612);
                        // Setting this text also decides the create button's next branch, since
                        // that branch compares the button text with a string resource.
                        buttonBinding.crearButton.setText(buttonText);
                        MainBinding creatingBinding = hostRoomDialog.binding;
                        if (creatingBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View creatingLayout = (LinearLayout) creatingBinding.lCreating;
                        Intrinsics.checkNotNullExpressionValue(creatingLayout, "lCreating");
                        creatingLayout.setVisibility(0);
                        MainBinding createdBinding = hostRoomDialog.binding;
                        if (createdBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View createdLayout = (LinearLayout) createdBinding.lCreated;
                        Intrinsics.checkNotNullExpressionValue(createdLayout, "lCreated");
                        createdLayout.setVisibility(8);
                        Activity activity = hostRoomDialog.activity;
                        if (activity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        // Clears the keep-screen-on flag that the create press added.
                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so this throw never runs; it only gives the compiler
            // a statement that ends the catch block.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (such as from URLEncoder) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type variable is erased at runtime, so any Throwable, checked or not,
        // propagates unwrapped.
        throw (T) thrown;
    }
}
