/*
 * Handles two unrelated clicks chosen by kind. Kind 0 is the main screen's music button, which
 * turns music off, opens a popup of music options, or asks to download the music module. Any other
 * kind selects one card among HostRoomDialog's cards and records its position. The three Object
 * fields are cast differently for each kind, so the constructor arguments must match the kind
 * given.
 */
package app.game.coroutines;

import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrazo.cardsgame.R;
import com.ralrazo.cardsgame.ui.activities.MainActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Ref;

import app.databinding.MainBinding;
import app.dialog.DialogClickListener;
import app.game.SharedPrefs;
import app.internal.callbacks.ActionHandler;
import app.lobby.HostRoomDialog;

/**
 * Click del botón de música (kind 0) y de las cartas de HostRoomDialog (resto).
 */
public final class MainActivityClickListener implements View.OnClickListener {

    /**
     * Kind picks the branch in onClick; MainInitCoroutine passes 0 together with a manager, a
     * MainBinding and a MainActivity.
     */
    public final int kind;
    public final Object manager;
    public final Object binding;
    public final Object activity;

    public MainActivityClickListener(Object manager, Object binding, Object activity, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.binding = binding;
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0:

                Z3.b_2 manager = (Z3.b_2) this.manager;
                MainBinding binding = (MainBinding) this.binding;
                MainActivity activity = (MainActivity) this.activity;

                // The branch depends on whether manager.c() contains "musicmodule"; when it does
                // not, the download dialog is shown instead of any music control.
                if (manager.c().contains("musicmodule")) {

                    boolean isActive = ((MaterialButton) binding.musicButton).isChecked();
                    // A checked button means music is on: it is unchecked, the "music" preference
                    // is saved as false, and the player is stopped only if it is playing.
                    if (isActive) {

                        ((MaterialButton) binding.musicButton).setChecked(!isActive);
                        SharedPrefs prefs = activity.mSharedPreferences;
                        prefs.putBoolean("music", false);
                        MediaPlayer mediaPlayer = activity.musicManager.player;
                        if (mediaPlayer.isPlaying())
                            mediaPlayer.stop();

                    } else {

                        LayoutInflater inflater = activity.getLayoutInflater();
                        ConstraintLayout wrapper = (ConstraintLayout) activity.binding.root;
                        View popupView = inflater.inflate(R.layout.pop_music_module, wrapper, false);
                        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        View christmas = activity.binding.fragmentButton;
                        // The popup is anchored below fragmentButton, shifted 320 pixels left and
                        // 10 down; the last constructor argument makes it focusable.
                        popupWindow.showAsDropDown(christmas, -320, 10);

                        MaterialButton packChristmas = popupView.findViewById(R.id.pack_chr1);
                        String[] identifiers = new String[]{"xmas_pack"};

                        ActionHandler consumer = new ActionHandler(packChristmas, 15);
                        // The subscription check for "xmas_pack" hands its result to an
                        // ActionHandler built on packChristmas.
                        activity.getViewModel().checkSubscription(identifiers, (kotlin.jvm.functions.Function1) consumer);

                        MaterialButton optionButton = popupView.findViewById(2131296569);
                        // All three popup buttons get a MusicModeClickListener on the same
                        // popupWindow, told apart by the indices 0, 1 and 2.
                        optionButton.setOnClickListener(new MusicModeClickListener(activity, binding, popupWindow, 0));

                        MaterialButton musicMode = popupView.findViewById(R.id.music_mode);
                        musicMode.setOnClickListener(new MusicModeClickListener(activity, binding, popupWindow, 1));

                        packChristmas.setOnClickListener(new MusicModeClickListener(activity, binding, popupWindow, 2));

                    }

                } else {
                    // Módulo no instalado: se pide confirmación antes de descargarlo
                    Z3.c_2 request = new Z3.c_2();
                    request.b.add("musicmodule");
                    Z3.c_2 frozenRequest = new Z3.c_2(request);
                    // requestSessionId is shared by SessionProgressHandler and
                    // DialogConfirmListener; the handler drops any event whose session id differs
                    // from its element, so only events for this request's id move the progress
                    // bar.
                    Ref.IntRef requestSessionId = new Ref.IntRef();
                    SessionProgressHandler listener = new SessionProgressHandler(requestSessionId, binding, activity, manager);

                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                    // The same string resource serves as both the dialog title and the confirm
                    // button text.
                    String title = activity.getString(2131820769);
                    builder.setTitle(title);
                    String message = activity.getString(R.string.download_message);
                    builder.setMessage(message);

                    String cancelText = activity.getString(R.string.button_go_back);
                    DialogClickListener clickHandler = new DialogClickListener(1);
                    builder.setNegativeButton(cancelText, clickHandler);

                    String confirmText = activity.getString(2131820769);
                    DialogConfirmListener confirmListener = new DialogConfirmListener(binding, activity, manager, frozenRequest, requestSessionId, listener);
                    builder.setPositiveButton(confirmText, confirmListener);

                    builder.create().show();

                }

                break;
            default:

                // For every kind other than 0, the fields hold the card list, the clicked card and
                // the HostRoomDialog.
                List cards = (List) this.manager;
                MaterialCardView card = (MaterialCardView) this.binding;
                HostRoomDialog hostRoomDialog = (HostRoomDialog) this.activity;

                Iterator iterator = cards.iterator();
                while (iterator.hasNext()) {
                    MaterialCardView material = (MaterialCardView) iterator.next();
                    material.setChecked(false);
                }

                // When the clicked card is in the list, the loop has just unchecked it, so
                // isChecked is false and the card ends checked: tapping a selected card keeps it
                // selected. A card outside the list is simply toggled.
                boolean isChecked = card.isChecked();
                card.setChecked(!isChecked);
                // backgroundImage is 1-based: the first card gives 1. A card missing from the list
                // gives indexOf -1, which leaves backgroundImage 0.
                hostRoomDialog.backgroundImage = cards.indexOf(card) + 1;

        }
    }
}
