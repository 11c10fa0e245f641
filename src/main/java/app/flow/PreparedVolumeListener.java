/*
 * Drops the owning MusicPlayer's main player to 0.1 volume on both channels once the MediaPlayer
 * it listens to is prepared.
 */
package app.flow;

import android.media.MediaPlayer;

public final class PreparedVolumeListener implements MediaPlayer.OnPreparedListener {
    public final MusicPlayer owner;

    public PreparedVolumeListener(MusicPlayer musicPlayer) {
        this.owner = musicPlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MusicPlayer musicPlayer = this.owner;
        e7.h.e(musicPlayer, "this$0");
        // Acts on owner.player whatever MediaPlayer reported being prepared.
        musicPlayer.player.setVolume(0.1f, 0.1f);
    }
}
