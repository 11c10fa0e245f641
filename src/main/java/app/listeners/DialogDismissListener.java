package app.listeners;

import android.content.DialogInterface;
import android.media.MediaPlayer;

import com.ralrazo.cardsgame.ui.activities.GameActivity;

import app.flow.MusicPlayer;

/**
 * Kind 1: when the share-question sheet closes, resumes the music that opening it paused
 * (ButtonClickListener sets MusicPlayer.paused when it pauses the player).
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final GameActivity activity;
    public final int kind;

    public DialogDismissListener(GameActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        MusicPlayer musicPlayer = activity.musicPlayer.getValue();
        MediaPlayer player = musicPlayer.player;
        if (musicPlayer.paused && player != null) {
            player.start();
            musicPlayer.paused = false;
        }
    }
}
