/*
 * Handles a tap on one music-mode choice in a popup on the main screen: kind picks the mode string
 * ("immersive" for 0, "cheerful" for 1, "xmas" for anything else), which is written to
 * "music_mode" together with "music" set to true. It then flips the music button's checked state,
 * starts the activity's music player and closes the popup. The three branches differ only in that
 * string.
 */
package app.game.coroutines;

import android.view.View;
import android.widget.PopupWindow;

import app.flow.MusicPlayer;

import com.ralrazo.cardsgame.ui.activities.MainActivity;
import com.google.android.material.button.MaterialButton;

import app.game.SharedPrefs;

public final class MusicModeClickListener implements android.view.View.OnClickListener {
    /**
     * Chooses the mode; any value other than 0 or 1 falls to the "xmas" branch.
     */
    public final int kind;
    public final MainActivity activity;
    public final app.databinding.MainBinding binding;
    /**
     * Dismissed at the end of every branch, after the music has started.
     */
    public final PopupWindow popupWindow;

    public MusicModeClickListener(MainActivity mainActivity, app.databinding.MainBinding mainBinding, PopupWindow popupWindow, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.binding = mainBinding;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popupWindow = this.popupWindow;
        app.databinding.MainBinding binding = this.binding;
        MainActivity mainActivity = this.activity;
        // Each branch throws if mSharedPreferences or musicManager is unset. When only
        // musicManager is missing, both preferences have already been written, and the popup stays
        // open.
        switch (this.kind) {
            case 0:
                e7.h.e(mainActivity, "this$0");
                e7.h.e(binding, "$this_with");
                e7.h.e(popupWindow, "$popupWindow");
                SharedPrefs sharedPrefs = mainActivity.mSharedPreferences;
                if (sharedPrefs == null) {
                    e7.h.i("mSharedPreferences");
                    throw null;
                }
                // Both preference writes come before the button or the player is touched.
                sharedPrefs.putString("music_mode", "immersive");
                SharedPrefs sharedPrefs2 = mainActivity.mSharedPreferences;
                if (sharedPrefs2 == null) {
                    e7.h.i("mSharedPreferences");
                    throw null;
                }
                sharedPrefs2.putBoolean("music", true);
                MaterialButton materialButton = (MaterialButton) binding.musicButton;
                materialButton.setChecked(!materialButton.isChecked());
                MusicPlayer musicPlayer = mainActivity.musicManager;
                if (musicPlayer == null) {
                    e7.h.i("musicManager");
                    throw null;
                }
                // startMusic runs only after both preferences are written.
                musicPlayer.startMusic();
                popupWindow.dismiss();
                return;
            case 1:
                e7.h.e(mainActivity, "this$0");
                e7.h.e(binding, "$this_with");
                e7.h.e(popupWindow, "$popupWindow");
                SharedPrefs sharedPrefs3 = mainActivity.mSharedPreferences;
                if (sharedPrefs3 == null) {
                    e7.h.i("mSharedPreferences");
                    throw null;
                }
                sharedPrefs3.putString("music_mode", "cheerful");
                SharedPrefs sharedPrefs4 = mainActivity.mSharedPreferences;
                if (sharedPrefs4 == null) {
                    e7.h.i("mSharedPreferences");
                    throw null;
                }
                sharedPrefs4.putBoolean("music", true);
                MaterialButton materialButton2 = (MaterialButton) binding.musicButton;
                materialButton2.setChecked(!materialButton2.isChecked());
                MusicPlayer musicPlayer2 = mainActivity.musicManager;
                if (musicPlayer2 == null) {
                    e7.h.i("musicManager");
                    throw null;
                }
                musicPlayer2.startMusic();
                popupWindow.dismiss();
                return;
            default:
                e7.h.e(mainActivity, "this$0");
                e7.h.e(binding, "$this_with");
                e7.h.e(popupWindow, "$popupWindow");
                SharedPrefs sharedPrefs5 = mainActivity.mSharedPreferences;
                if (sharedPrefs5 == null) {
                    e7.h.i("mSharedPreferences");
                    throw null;
                }
                sharedPrefs5.putString("music_mode", "xmas");
                SharedPrefs sharedPrefs6 = mainActivity.mSharedPreferences;
                if (sharedPrefs6 == null) {
                    e7.h.i("mSharedPreferences");
                    throw null;
                }
                sharedPrefs6.putBoolean("music", true);
                MaterialButton materialButton3 = (MaterialButton) binding.musicButton;
                materialButton3.setChecked(!materialButton3.isChecked());
                MusicPlayer musicPlayer3 = mainActivity.musicManager;
                if (musicPlayer3 == null) {
                    e7.h.i("musicManager");
                    throw null;
                }
                musicPlayer3.startMusic();
                popupWindow.dismiss();
                return;
        }
    }
}
