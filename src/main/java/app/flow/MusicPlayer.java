/*
 * startMusic resumes the player when paused is true. Otherwise it checks that "musicmodule" is
 * installed, opens a track from that module's assets according to the "music_mode" preference,
 * loads it into player and starts it. Any exception during loading is logged and nothing is
 * started. MusicPlayer never plays secondPlayer; it only creates and releases it.
 */
package app.flow;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import l1.a_2;
import app.game.SharedPrefs;

/**
 * Plays looping background music from the assets of "musicmodule". A plain object made with new by
 * the screen that owns it; onDestroy releases both players when called.
 */
public final class MusicPlayer {
    public final Context appContext;
    /**
     * Stays null until the first load passes the module check, which is why each read below checks
     * it before opening an asset.
     */
    public Context musicModule;
    public final SharedPrefs preferences;
    public final MediaPlayer player;
    public final MediaPlayer secondPlayer;
    public boolean paused;
    public static final int MODE_NONE;

    static {
        MODE_NONE = 0;
    }

    public MusicPlayer(Context context) {
        super();
        e7.h.e(context, "context");
        this.appContext = context;
        this.preferences = new SharedPrefs(context);
        this.player = new MediaPlayer();
        this.secondPlayer = new MediaPlayer();
        this.player.setLooping(true);
    }

    public final void startMusic() {
        Context appContext = this.appContext;
        MediaPlayer mediaPlayer = this.player;
        // Does nothing while a track is playing, so repeated calls neither restart nor reload it.
        if (!mediaPlayer.isPlaying()) {
            // Resuming keeps the current track and position instead of reloading the track from
            // assets.
            if (this.paused) {
                this.paused = false;
                mediaPlayer.start();
            } else {
                try {
                    Z3.b_2 installManager = a_2.e(appContext);
                    e7.h.d(installManager, "create(...)");
                    // Tracks are only available once the music module is installed
                    if (installManager.c().contains("musicmodule")) {
                        // Assets are read through a package context for the app's own package,
                        // created again on each load once the module check has passed.
                        Context createPackageContext = appContext.createPackageContext(appContext.getApplicationContext().getPackageName(), 0);
                        e7.h.d(createPackageContext, "createPackageContext(...)");
                        this.musicModule = createPackageContext;
                        String musicMode = this.preferences.getString("music_mode");
                        // Unknown modes fall back to the immersive track
                        AssetFileDescriptor openFd = switch (musicMode.hashCode()) {
                            // Each case matches on the string's hash and then rechecks equals, so
                            // another string with the same hash still gets immersive.ogg. For
                            // example, "xmas" gives xmas.ogg, "cheerful" gives cheerful.ogg and
                            // "rock" reaches the default.
                            case 3682791: {
                                if (musicMode.equals("xmas")) {
                                    Context context = this.musicModule;
                                    if (context != null) {
                                        yield context.getAssets().openFd("xmas.ogg");
                                    } else {
                                        e7.h.i("musicModule");
                                        throw null;
                                    }
                                }

                                Context context = this.musicModule;
                                if (context != null) {
                                    yield context.getAssets().openFd("immersive.ogg");
                                } else {
                                    e7.h.i("musicModule");
                                    throw null;
                                }
                            }
                            case 1137617595: {
                                if (musicMode.equals("immersive")) {
                                    Context context = this.musicModule;
                                    if (context != null) {
                                        yield context.getAssets().openFd("immersive.ogg");
                                    } else {
                                        e7.h.i("musicModule");
                                        throw null;
                                    }
                                }

                                Context context = this.musicModule;
                                if (context != null) {
                                    yield context.getAssets().openFd("immersive.ogg");
                                } else {
                                    e7.h.i("musicModule");
                                    throw null;
                                }
                            }
                            case 1538951440: {
                                if (musicMode.equals("cheerful")) {
                                    Context context = this.musicModule;
                                    if (context != null) {
                                        yield context.getAssets().openFd("cheerful.ogg");
                                    } else {
                                        e7.h.i("musicModule");
                                        throw null;
                                    }
                                }

                                Context context = this.musicModule;
                                if (context != null) {
                                    yield context.getAssets().openFd("immersive.ogg");
                                } else {
                                    e7.h.i("musicModule");
                                    throw null;
                                }
                            }
                            default: {
                                Context context = this.musicModule;
                                if (context != null) {
                                    yield context.getAssets().openFd("immersive.ogg");
                                } else {
                                    e7.h.i("musicModule");
                                    throw null;
                                }
                            }
                        };

                        e7.h.b(openFd);
                        // setDataSource is only valid in the idle state, and the player may still
                        // hold an earlier prepared or stopped track, so it is reset first.
                        mediaPlayer.reset();
                        try {
                            // The offset and length pick the track out of the asset's file rather
                            // than the whole file.
                            mediaPlayer.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
                        } finally {
                            // The player keeps its own copy of the descriptor.
                            openFd.close();
                        }
                        // Set again after the reset so every newly loaded track also loops.
                        mediaPlayer.setLooping(true);
                        // prepare is synchronous and loads the track on the calling thread before
                        // start.
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                    }
                } catch (Exception e) {
                    Log.w("SoundException", e);
                }
            }
        }
    }

    /**
     * Both players are unusable after release, so startMusic must not be called after this.
     */
    public final void onDestroy() {
        MediaPlayer mediaPlayer = this.player;
        mediaPlayer.stop();
        mediaPlayer.release();
        this.secondPlayer.release();
    }
}
