/*
 * Sets the owning MusicPlayer's main player back to full volume, 1.0 on both channels, when the
 * MediaPlayer it is registered on completes.
 */
package app.flow;

import android.media.MediaPlayer;

public final class CompletionVolumeListener implements MediaPlayer.OnCompletionListener {
    public final MusicPlayer owner;

    public CompletionVolumeListener(MusicPlayer musicPlayer) {
        this.owner = musicPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MusicPlayer musicPlayer = this.owner;
        e7.h.e(musicPlayer, "this$0");
        // Acts on owner.player, not on the MediaPlayer passed to the callback.
        musicPlayer.player.setVolume(1.0f, 1.0f);
    }
}
