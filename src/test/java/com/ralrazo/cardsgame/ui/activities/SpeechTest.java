/*
 * Tests reading aloud on the solo game screen against a local SpeechServer whose address the app
 * gets from a system property. Each test starts a server, points the app at it, and closes it
 * afterwards. Robolectric's media player and speech engine shadows take the place of real
 * playback. runMainUntil keeps the main looper turning while the speech request runs off the main
 * thread. The tests check that the speech button needs full_subs, that cloud audio plays under
 * lowered music and then restores it, that tapped cards go to the device's speech engine, and that
 * a failed request disables the button.
 */
package com.ralrazo.cardsgame.ui.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.TestPurchases;
import com.google.firebase.database.FirebaseDatabase;
import com.ralrazo.cardsgame.R;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.flow.MusicPlayer;
import app.game.SharedPrefs;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import speech.SpeechServer;

/** Reading aloud on the game screen: local speech for each text, the cloud voice on the speech button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class SpeechTest {
    private static final String BLANK = "_______________";
    /**
     * Created in reset and closed in stop, so each test gets its own server.
     */
    private SpeechServer server;

    @Before
    public void reset() throws Exception {
        TestPurchases.clear();
        FirebaseDatabase.getInstance().clear();
        // Robolectric's media player plays any file as one second of audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        server = SpeechServer.start();
        // Cleared again in stop so that later tests do not reach a closed server.
        System.setProperty(SpeechServer.URL_PROPERTY, server.baseUrl());
    }

    @After
    public void stop() {
        System.clearProperty(SpeechServer.URL_PROPERTY);
        server.close();
    }

    private static GameActivity startSoloGame() {
        SharedPrefs prefs = new SharedPrefs(ApplicationProvider.getApplicationContext());
        prefs.putString("screenMode", "ALONE");
        prefs.putBoolean("base_cards", true);
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Two seconds of main looper time let the first hand be dealt before the test reads the
        // screen.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return game;
    }

    /** Runs the main looper until done holds; the speech call itself runs on an IO thread. */
    private static void runMainUntil(BooleanSupplier done) throws InterruptedException {
        // The loop gives up after 30 seconds, and the 5 ms sleep gives the request thread time to
        // run between looper passes.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > end) fail("timed out");
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
    }

    @Test
    public void speechButtonReadsTheQuestionInTheCloudVoiceUnderLoweredMusicThenEachTextIsSpoken() throws Exception {
        TestPurchases.add("full_subs");
        GameActivity game = startSoloGame();
        View button = game.findViewById(R.id.soundToggle);
        assertEquals(View.VISIBLE, button.getVisibility());
        String question = ((TextView) game.findViewById(R.id.editText)).getText().toString();
        assertTrue(question, question.contains(BLANK));
        // The blank is replaced by a space, so the expected spoken text holds no underscores.
        String spoken = question.replace(BLANK, " ");

        // The audio file is read as the player opens it; after that it is gone.
        File cache = game.getExternalCacheDir();
        List<byte[]> opened = new ArrayList<>();
        // The provider runs when the player opens the audio, the only moment the temp file still
        // exists, so its bytes are captured there.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            for (File file : tempAudioFiles(cache)) opened.add(read(file));
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        button.performClick();
        MusicPlayer music = game.musicPlayer.getValue();
        ShadowMediaPlayer second = shadowOf(music.secondPlayer);
        runMainUntil(() -> second.getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(1, opened.size());
        // SpeechServer.speak(spoken, 1.0) gives the bytes expected for that text, so equality
        // shows the received audio was played unchanged.
        assertArrayEquals(SpeechServer.speak(spoken, 1.0), opened.get(0));
        // No temp audio file may remain once playback has started.
        assertEquals(0, tempAudioFiles(cache).length);
        // The music is at 0.1 volume while the voice plays and must be back at 1.0 once the clip
        // has completed.
        assertEquals(0.1f, shadowOf(music.player).getLeftVolume(), 0f);
        // 1.5 seconds is longer than the one-second clip that the media info provider reports, so
        // playback completes.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, second.getState());
        assertEquals(1.0f, shadowOf(music.player).getLeftVolume(), 0f);

        // The toggle is on: the sentence of a tapped card goes to the device's speech engine.
        RecyclerView cards = game.findViewById(R.id.recyclerRespostas);
        cards.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNotNull(tts);
        String sentence = ((TextView) game.findViewById(R.id.editText)).getText().toString();
        assertFalse(sentence, sentence.contains(BLANK));
        assertEquals(sentence, shadowOf(tts).getLastSpokenText());

        // The engine was still starting: once it is ready it speaks the sentence.
        shadowOf(tts).clearLastSpokenText();
        // Clearing the last text first means the assertion below only passes if the init callback
        // makes a new speak call.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ShadowLooper.idleMainLooper();
        assertEquals(sentence, shadowOf(tts).getLastSpokenText());
    }

    private static File[] tempAudioFiles(File dir) {
        // Files are matched by name prefix; listFiles returns null if the directory cannot be
        // listed.
        return dir.listFiles((d, name) -> name.startsWith("temp_audio_file"));
    }

    private static byte[] read(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            // Rethrown unchecked so that read can be called inside the media info lambda.
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void speechButtonIsHiddenWithoutFullSubs() {
        GameActivity game = startSoloGame();
        assertEquals(View.GONE, game.findViewById(R.id.soundToggle).getVisibility());
    }

    @Test
    public void noAudioDisablesTheSpeechButtonAndTellsWhy() throws Exception {
        // Closing the server before the game starts makes the speech request fail.
        server.close();
        TestPurchases.add("full_subs");
        GameActivity game = startSoloGame();
        View button = game.findViewById(R.id.soundToggle);
        button.performClick();
        runMainUntil(() -> !button.isEnabled());
        assertEquals(game.getString(2131820680), ShadowToast.getTextOfLatestToast());
        // The voice player stays IDLE, so no audio was ever prepared.
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(game.musicPlayer.getValue().secondPlayer).getState());
    }
}
