/*
 * Step 0 passes a lambda calling SpeechFetcher(text).fetch() to n7.G_2.A with n7.O_2.c. The bytes
 * arrive either from that call or as result in step 1, and both paths share the code after the
 * when. Playback writes the bytes to a temp file, points secondPlayer at it, attaches listeners
 * built from the music player value, then prepares and starts in place.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.game.coroutines

import android.media.MediaPlayer
import app.flow.CompletionVolumeListener
import app.flow.PreparedVolumeListener
import app.flow.SpeechFetcher
import app.ui.ExpandSheetRunnable
import com.ralrazo.cardsgame.ui.activities.GameActivity
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the speech audio for text and plays it on the music player's second MediaPlayer. If the
 * fetch returns no bytes, the audio button is disabled and a message is shown instead.
 */
class PlayAudioCoroutine(
    @JvmField val text: String,
    @JvmField val activity: GameActivity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PlayAudioCoroutine(text, activity, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as PlayAudioCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val bytes: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                bytes = n7.G_2.A(this, n7.O_2.c) { SpeechFetcher(text).fetch() }
                if (bytes === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> bytes = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val audio = bytes as ByteArray?
        if (audio != null) {
            val value = activity.musicPlayer.value
            try {
                // Each play gets a file with a unique name; if externalCacheDir is null,
                // createTempFile falls back to the default temporary directory.
                val file = File.createTempFile("temp_audio_file", ".aac", value.appContext.externalCacheDir)
                file.writeBytes(audio)
                val player: MediaPlayer = value.secondPlayer
                // reset returns the player to the idle state, where setDataSource is allowed, even
                // after an earlier play.
                player.reset()
                player.setDataSource(file.absolutePath)
                // The player has opened the file, so it goes now rather than piling up play by play.
                file.delete()
                player.setVolume(1.0f, 1.0f)
                player.setOnPreparedListener(PreparedVolumeListener(value))
                player.setOnCompletionListener(CompletionVolumeListener(value))
                // prepare blocks until the player is ready, so start follows directly; an
                // IOException here or in the file steps is only printed, and nothing plays.
                player.prepare()
                player.start()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }
        } else {
            // The toggle is changed on the current thread, while the message is posted with
            // runOnUiThread.
            activity.binding.soundToggle.isEnabled = false
            val string = activity.getString(2131820680)
            activity.runOnUiThread(ExpandSheetRunnable(7, activity, string))
        }
        return Unit
    }
}
