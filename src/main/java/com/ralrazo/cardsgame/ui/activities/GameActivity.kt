/*
 * Runs one card-game round screen. In solo play it draws a question and ten answer cards from the
 * enabled decks; in online play it follows room updates from the view model. onCreate first reads
 * the screen mode from preferences into AppState, then starts loading the cards and the coroutines
 * for that mode, and then wires the buttons. updateScreen shows the question for the current mode,
 * and showAnswer puts the chosen card into the question's blank, types it out, reads it aloud and
 * unlocks achievements. The lateinit question, answers, answer and game fields are shared by these
 * steps and must be set before the steps that read them run. onSaveInstanceState and
 * onRestoreInstanceState carry those fields across a recreation.
 */
package com.ralrazo.cardsgame.ui.activities

import B4.v0_2
import app.cardgame.ui.OptionListAdapter
import app.cardgame.ui.ScoreListAdapter
import android.content.Intent
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.B_2
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrazo.cardsgame.R
import com.ralrazo.cardsgame.models.GameModel
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.games.AchievementsClient
import com.google.android.gms.games.PlayGames
import com.google.android.gms.internal.games_v2.zzaq
import com.google.android.gms.internal.games_v2.zzbr
import com.google.android.gms.internal.games_v2.zzdj
import com.google.mlkit.nl.translate.internal.TranslatorImpl
import app.game.GameViewModel
import app.game.SharedPrefs
import databinding.ActivityGameBinding
import e6.d_2
import j3.I0_2
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import enums.GameMode
import states.ScreenMode
import util.AppState
import app.flow.MusicPlayer
import app.flow.BillingManager
import app.game.coroutines.ViewFactory
import app.game.coroutines.loadAdBanner
import app.game.click.ClickDispatcher
import app.game.coroutines.ButtonClickListener
import app.game.coroutines.GamePresenter
import app.game.coroutines.LoadGameDataCoroutine
import app.game.coroutines.collectOwnedProducts
import app.game.coroutines.collectRoomUpdates
import app.game.coroutines.CardListCollector
import app.game.coroutines.PlayAudioCoroutine
import state.ConnectionState
import kotlinx.coroutines.CoroutineScope
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale
import java.util.Random

/**
 * A single activity serves all three ScreenMode values; most branches switch on the global
 * AppState.screenMode rather than on a field of this class.
 */
class GameActivity : AppCompatActivity() {

    /**
     * The view model is scoped to this activity through viewModels(), so it survives a
     * configuration change while the fields below are rebuilt.
     */
    val viewModel: GameViewModel by viewModels()

    /**
     * The binding is inflated on first access; onCreate touches it in setContentView, so every
     * later view lookup goes through the same inflated tree.
     */
    val binding by lazy { ActivityGameBinding.inflate(layoutInflater) }

    /**
     * Preference reads throughout the screen go through this one wrapper, including the screen
     * mode, player name, room, deck switches and music flag.
     */
    val prefs by lazy { SharedPrefs(this) }

    /**
     * Achievements and increments in showAnswer go through this client, which is created the first
     * time an answer is shown.
     */
    private val achievements: AchievementsClient by lazy { PlayGames.getAchievementsClient(this) }

    /**
     * The musicPlayer field below resolves to this same instance, so onResume, onPause and other
     * readers share one player.
     */
    private val music by lazy { MusicPlayer(this) }

    /** The music player, made on first use; the share-question button and the speech playback read it. */
    @JvmField
    val musicPlayer: Lazy<MusicPlayer> = lazy { music }

    /** The review manager (ViewFactory kind 3). */
    @JvmField
    val reviewManager: Lazy<Any?> = lazy { ViewFactory(this, 3).invoke() }

    /** The device's speech engine, made on first use; onDestroy shuts it down if it was made. */
    private val speechEngine = lazy {
        // The engine is built only when textToSpeech is first read, for example by the sound
        // toggle or by speakText. The status callback arrives later, so speechReady stays false
        // until then.
        TextToSpeech(this) { status ->
            speechReady = status == TextToSpeech.SUCCESS
            // A text given while the engine was still starting is spoken now that it is ready.
            if (speechReady && speechPending) speakText(spokenText)
        }
    }

    /**
     * Reading this property forces speechEngine, which is why onDestroy checks
     * speechEngine.isInitialized() instead of touching this property.
     */
    private val textToSpeech by speechEngine

    /** Whether the engine has started, and whether [spokenText] still waits to be spoken. */
    private var speechReady = false
    /**
     * speechPending is set by speakText before the engine is ready and by onPause when it stops
     * speech. The engine callback and onResume replay spokenText while it is true.
     */
    private var speechPending = false

    /** The text last given to [speakText]: the question or sentence on screen. */
    private var spokenText = ""

    /**
     * OptionListAdapter calls this with the chosen card's position and text, which becomes the answer
     * shown.
     */
    private val presenter: (Int, String) -> Unit = { position, text ->
        answer = Pair(position, text)
        showAnswer()
    }

    /**
     * Compared against game.host in updateScreen to choose between the HOST and CLIENT layouts. It
     * also keys this player's points in game.playersLead.
     */
    @JvmField var playerName = ""

    /**
     * Toggled by button2 in solo play; showAnswer honours it, so a row the user hid stays hidden
     * when the answer appears.
     */
    @JvmField var linearVisible = true

    /**
     * Holds the latest coroutine launched by speakText; onPause, onStop and exitGame cancel it.
     */
    var speechJob: Job? = null

    /**
     * Read by the online branches of updateScreen, showAnswer and exitGame, so it must be set
     * before those branches run; in solo play it can stay unset.
     */
    lateinit var game: GameModel

    /**
     * A format string whose first placeholder is filled by String.format: with a blank line while
     * asking, and with the chosen card in showAnswer.
     */
    lateinit var question: String

    /**
     * Set by setupJob from the first value of cardsFlow, or by onRestoreInstanceState from the
     * saved array.
     */
    lateinit var answers: List<String>

    /**
     * first is the card position as given by the presenter (an Int), and second is the card text.
     * resposta turns first into a String.
     */
    lateinit var answer: Pair<Any, String>

    /**
     * Declared here for the score list; nothing in this class assigns it.
     */
    lateinit var scoreAdapter: ScoreListAdapter

    /**
     * The adapter most recently built by updateScreen, in either solo or client mode.
     */
    private lateinit var adapter: OptionListAdapter

    /** The answer cards adapter of an online round. */
    lateinit var respAdapter: OptionListAdapter

    /** The job that loads this round's data; the round's later steps wait for it. */
    lateinit var setupJob: Job

    /** Question and answer translations of the round. */
    var translations: Pair<String, String> = Pair("", "")

    /** The chosen answer: who answered, and what. */
    val resposta: ChosenAnswer
        get() = ChosenAnswer(answer.first.toString(), answer.second)

    /**
     * A plain class, so two instances with the same player and text are not equal.
     */
    class ChosenAnswer(val player: String, val text: String)

    /**
     * Only launched outside solo mode; exitGame cancels it only on the path that leaves a game of
     * more than two players.
     */
    lateinit var gameSync: Job

    /**
     * Not saved in the bundle, so it restarts at 0 for each new instance. updateScreen's solo
     * branch adds 1 per round drawn, and showAnswer then writes timesPlayed + 1 under "times";
     * after the first solo round, for example, it writes 2.
     */
    private var timesPlayed: Int = 0

    /**
     * Stays null until the load in loadAd succeeds; a failed load leaves it null.
     */
    @JvmField var interstitialAd: InterstitialAd? = null

    /** Shows or hides the banner by what is owned while the screen is resumed (onResume to onPause). */
    private var bannerJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(binding.root)

        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the screen is at least started.
        onBackPressedDispatcher.addCallback(this, B_2(this))

        zzbr.zzc(this)

        // This screen's own view model gets a billing manager for its ownership checks.
        if (!viewModel.hasBilling) viewModel.billingFlow = MutableStateFlow(BillingManager(this))

        // A cold flow: each collector runs loadCardsAsync anew, so each collection deals a fresh
        // random hand of ten untranslated cards.
        viewModel.cardsFlow = flow { emit(loadCardsAsync().await()) }

        I0_2(this)

        // The overlay stays up until onDataLoaded hides it, or until updateScreen's delayed hide
        // runs.
        showLoading()

        when (resources.configuration.orientation) {
            // The listener fires on every inset change and hides the system bars each time. It
            // returns the insets unchanged so child views still receive them.
            ORIENTATION_LANDSCAPE -> ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
                WindowInsetsControllerCompat(window, view).hide(WindowInsetsCompat.Type.systemBars())
                insets
            }
        }

        // The first collection fills answers. In online mode this field is replaced a few lines
        // below by the round's loading job.
        setupJob = lifecycleScope.launch { answers = viewModel.cardsFlow.first() }

        playerName = prefs.getString("PlayerName")

        try {
            // Any stored text that does not match a ScreenMode name makes valueOf throw
            // IllegalArgumentException. finish() only schedules the close, so the rest of onCreate
            // still runs with whatever AppState.screenMode held before.
            val screenMode = ScreenMode.valueOf(prefs.getString("screenMode"))
            AppState.screenMode = screenMode
        } catch (e: IllegalArgumentException) {
            val message = getString(R.string.error)
            runOnUiThread { Toast.makeText(this, message, Toast.LENGTH_LONG).show() }
            finish()
        }

        when (AppState.screenMode) {
            ScreenMode.ALONE -> {
                // A question from the enabled question decks (pickQuestion) and ten cards from the
                // enabled answer decks (loadCards) load, then onDataLoaded draws the round.
                lifecycleScope.launch {
                    // Own and Christmas cards need what is owned: billing has loaded it once connected.
                    viewModel.billing.connectionState.first { it != ConnectionState.NON_INITIALIZED }
                    (LoadGameDataCoroutine(this@GameActivity, null) as suspend CoroutineScope.() -> Unit)(this)
                }
                // Owned products: the speech button shows only with full_subs.
                lifecycleScope.launch { collectOwnedProducts() }
            }

            else -> {
                // Joins the room whose name was stored in preferences before this screen opened.
                viewModel.connect(prefs.getString("room"))

                // Try to sync game
                gameSync = lifecycleScope.launch {
                    collectRoomUpdates()
                }

                // Each room update draws the round (GameStateConsumer: new round, answers, chosen
                // answer, end sheet) once the round's question and answer cards have loaded
                // (LoadGameDataCoroutine); owned products set the share row and speech button.
                setupJob = lifecycleScope.launch(block = LoadGameDataCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
                lifecycleScope.launch { collectOwnedProducts() }
            }
        }

        // Starts loading the interstitial now, so it has time to load before anything shows it.
        loadAd()

        binding.apply {
            // Flips the score card between shown and gone on each tap.
            placarButton.setOnClickListener {
                cardPlacar.visibility =
                    if (cardPlacar.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            // Solo-only behaviour: outside solo mode this listener is replaced below by
            // ButtonClickListener.
            button2.setOnClickListener {

                when (linearVisible) {
                    true -> binding.linearLayout.visibility = View.GONE
                    else -> binding.linearLayout.visibility = View.VISIBLE
                }
                linearVisible = !linearVisible
            }

            // The speech button (shown with full_subs: GameStateConsumer mode 0). Switched on, the
            // cloud voice reads the text shown last (PlayAudioCoroutine), and the engine for the
            // texts that follow (speakText) starts binding now, before the first of them.
            soundToggle.setOnClickListener {
                if (soundToggle.isChecked) {
                    textToSpeech
                    lifecycleScope.launch(block = PlayAudioCoroutine(spokenText, this@GameActivity, null) as suspend CoroutineScope.() -> Unit)
                }
            }

            buttonShare.setOnClickListener {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, binding.editText.text.toString())
                }
                startActivity(Intent.createChooser(shareIntent, null))
            }

            // The branch is chosen by the button's current label, which updateScreen and
            // showAnswer set: the next-round label starts another round, and any other label
            // closes the screen.
            buttonMain.setOnClickListener {
                when (AppState.screenMode) {
                    ScreenMode.HOST -> {

                        when (buttonMain.text.toString()) {

                            getString(R.string.btn_next_round) -> {
                                recreate()
                            }

                            else -> finish()

                        }
                    }

                    ScreenMode.CLIENT -> {
                        finish()
                    }

                    else -> {

                        when (buttonMain.text.toString()) {

                            // A new hand: new question and cards, drawn by onDataLoaded. (recreate()
                            // would restore the saved answer and show the same sentence again.)
                            getString(R.string.btn_next_round) -> {
                                lifecycleScope.launch(block = LoadGameDataCoroutine(this@GameActivity, null) as suspend CoroutineScope.() -> Unit)
                            }

                            else -> finish()

                        }
                    }
                }
            }


        }

        // Online rounds: the main button asks, sends, picks and ends rounds (ClickDispatcher kind
        // 1), and the exit button ends the game or, with more than two players, leaves it.
        if (AppState.screenMode != ScreenMode.ALONE) {
            // A view keeps a single click listener, so these calls replace the main and exit
            // listeners set in the binding block above.
            binding.buttonMain.setOnClickListener(ClickDispatcher(1, this, binding))
            binding.button2.setOnClickListener(ButtonClickListener(this, 0))
            binding.button2.text = getString(R.string.exit)
        }

        // The share button (shown with the answer) opens the share-question sheet (mode 1).
        binding.buttonShare.setOnClickListener(ButtonClickListener(this, 1))

    }

    override fun onResume() {
        super.onResume()
        val adView: AdView = binding.adView
        val extras = Bundle()
        // The AdMob "collapsible" extra set to "bottom" asks for a banner that collapses toward
        // the bottom edge.
        extras.putString("collapsible", "bottom")
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()
        // Hidden with ads_free (StoreUiCollector kind 3); collected while resumed, cancelled in onPause.
        bannerJob = lifecycleScope.launch { loadAdBanner(adView, adRequest) }

        // Music plays only when the "music" preference is true; a missing key counts as false.
        if (prefs.sharedPreferences.getBoolean("music", false)) {
            music.startMusic()
        }

        // Speech stopped by onPause is read again.
        if (speechReady && speechPending) speakText(spokenText)
    }

    override fun onPause() {
        super.onPause()
        // Stops the banner collection so nothing updates the ad view while the screen is paused.
        bannerJob?.cancel()

        if (prefs.sharedPreferences.getBoolean("music", false)) {
            // Only a player that is actually playing is paused and flagged, so music the user had
            // stopped stays stopped.
            val player = music.player
            if (player.isPlaying) {
                player.pause()
                // paused marks that this screen, not the user, stopped the music.
                music.paused = true
            }
        }

        // Cancels any speech coroutine still pending; speech the engine is already playing is
        // handled just below.
        speechJob?.cancel()
        // Speech still playing stops with the screen, and onResume reads the text again.
        if (speechReady && textToSpeech.isSpeaking) {
            textToSpeech.stop()
            speechPending = true
        }
    }

    /**
     * Shuts the engine down before super.onDestroy, while the activity context it was built with
     * is still alive.
     */
    override fun onDestroy() {
        // The speech engine, if one was made, lets go of its service.
        if (speechEngine.isInitialized()) textToSpeech.shutdown()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()

        // Also cancels speech when the screen is stopped without a pause first.
        speechJob?.cancel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            // Each lateinit field is written only when set: the screen can be saved before the
            // cards or the game arrive. Reading an unset lateinit would throw.
            if (this@GameActivity::question.isInitialized) putString("pergunta", question)
            if (this@GameActivity::answers.isInitialized) putStringArray("respostas", answers.toTypedArray())
            if (this@GameActivity::answer.isInitialized) putSerializable("resposta", answer)
            if (this@GameActivity::game.isInitialized) putParcelable("game", game)
            // Always written, which is what lets onRestoreInstanceState use !! on this key.
            putString("screenMode", AppState.screenMode.name)
            putString("player", playerName)
        }

        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // The saved mode is put back into the global AppState before any drawing reads it.
        val screenMode = savedInstanceState.getString("screenMode")!!
        AppState.screenMode = ScreenMode.valueOf(screenMode)

        val pergunta = savedInstanceState.getString("pergunta") ?: ""
        question = pergunta
        playerName = savedInstanceState.getString("player") ?: ""

        val respostas = savedInstanceState.getStringArray("respostas")

        // From API 33 the typed getSerializable and getParcelable overloads are used; older
        // versions use the deprecated untyped calls with a safe cast.
        val resposta = if (Build.VERSION.SDK_INT >= 33) {
            savedInstanceState.getSerializable("resposta", Pair::class.java)
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState.getSerializable("resposta") as? Pair<*, *>
        }

        val jogo = if (Build.VERSION.SDK_INT >= 33) {
            savedInstanceState.getParcelable("game", GameModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState.getParcelable("game") as? GameModel
        }

        jogo?.let { game = it }
        respostas?.let { answers = it.toList() }

        // A restored non-blank answer goes straight to the answer view; otherwise the question
        // view is redrawn from the restored fields.
        if (resposta != null && !(resposta.second as CharSequence).isBlank()) {

            @Suppress("UNCHECKED_CAST")
            answer = resposta as Pair<Int, String>

            // Hides the overlay at once, because showAnswer, unlike updateScreen, posts no delayed
            // hide.
            binding.animL.visibility = View.GONE

            showAnswer()

        } else {

            updateScreen()
        }
    }

    /**
     * Draws the question state for AppState.screenMode. A CLIENT whose name equals game.host is
     * switched to HOST and drawn again, and a HOST whose name differs is switched to CLIENT. For
     * example, when playerName equals game.host, a CLIENT call sets HOST and the inner call takes
     * the playerName branch. The outer call then also posts its own overlay hide.
     */
    fun updateScreen() {

        binding.apply {
            logoApp.visibility = View.GONE
            linearLayout.visibility = View.GONE
            chipScroll.visibility = View.VISIBLE
            cardPlacar.visibility = View.GONE

            when (AppState.screenMode) {
                ScreenMode.CLIENT -> {

                    when (playerName) {
                        game.host -> {
                            AppState.screenMode = ScreenMode.HOST
                            updateScreen()
                        }

                        else -> {

                            cardInstructions2.visibility = View.GONE
                            screenshotArea.visibility = View.GONE

                            binding.buttonMain.apply {
                                // The client cannot press the main button until a card is chosen;
                                // the adapter's presenter is built with GamePresenter kind 0.
                                isEnabled = false
                                text = getString(R.string.btn_choose_card)
                            }

                            recyclerRespostas.apply {

                                // Landscape lays the answer cards out in one horizontal row;
                                // portrait uses a two-column grid.
                                layoutManager = when (resources.configuration.orientation) {

                                    ORIENTATION_LANDSCAPE -> LinearLayoutManager(
                                        this@GameActivity, LinearLayoutManager.HORIZONTAL, false
                                    )

                                    else -> GridLayoutManager(this@GameActivity, 2)
                                }

                                // The same adapter is kept as both respAdapter and adapter, so
                                // code reading either sees the client's cards.
                                adapter = OptionListAdapter(null, GamePresenter(this@GameActivity, 0), answers).also {
                                    respAdapter = it
                                    this@GameActivity.adapter = it
                                }
                            }

                            recyclerRespostas.visibility = View.VISIBLE
                        }

                    }

                }

                ScreenMode.HOST -> {
                    when (game.host) {

                        playerName -> {
                            // The "Black" list holds the user's own questions; it drives the chip
                            // label below.
                            val uniqueSet = prefs.getList("Black")
                            val specialCards: Array<String> =
                                resources.getStringArray(R.array.xmas_cards)
                            val movieCards: Array<String> =
                                resources.getStringArray(R.array.movie_cards)

                            // The placeholder is replaced with a space so the speech engine does
                            // not read the format code aloud.
                            speakText(game.question.replace("%1\$s", " "))
                            recyclerRespostas.visibility = View.GONE
                            buttonShare.visibility = View.GONE
                            cardInstructions2.visibility = View.VISIBLE

                            with(buttonMain) {
                                text = getString(R.string.btn_leave_game)
                                isEnabled = true
                            }

                            screenshotArea.visibility = View.VISIBLE

                            // With more than two players the button asks for a question. It is
                            // disabled only when this player's points are exactly 0; absent
                            // points, or for example 3, leave it enabled.
                            if (game.playersLead.size > 2) {
                                with(buttonMain) {
                                    val points = game.playersLead[playerName] as Int?
                                    isEnabled = when (points) {
                                        null -> true
                                        0 -> false
                                        else -> true
                                    }
                                    text = getString(R.string.btn_quest)
                                }
                            }

                            editText.characterDelay = 5L

                            // Restarts the character-by-character display. The pending adder
                            // callback is removed before posting, so only one typing run is
                            // active.
                            editText.apply {
                                fullText = String.format(
                                    game.question, "_______________"
                                )
                                charIndex = 0
                                text = ""
                                textHandler.removeCallbacks(characterAdder)
                                textHandler.post(characterAdder)
                            }

                            // Shown only when the question text appears in the movie_cards array.
                            chipNatal.visibility =
                                if (game.question in movieCards) View.VISIBLE else View.GONE

                            // A question in xmas_cards is checked first, so one that is also in
                            // the user's own list gets the typing_rule label rather than
                            // typing_only.
                            chipType.visibility = when {
                                game.question in specialCards -> View.VISIBLE
                                uniqueSet.contains(game.question) -> View.VISIBLE
                                else -> View.GONE
                            }

                            chipType.text = when {
                                game.question in specialCards -> getString(R.string.typing_rule)
                                uniqueSet.contains(game.question) -> getString(R.string.typing_only)
                                else -> ""
                            }
                        }

                        else -> {
                            AppState.screenMode = ScreenMode.CLIENT
                            updateScreen()
                        }

                    }
                }

                ScreenMode.ALONE -> {
                    // Solo cards report the choice through presenter, which stores the answer and
                    // calls showAnswer directly.
                    recyclerRespostas.adapter = OptionListAdapter(null, presenter, answers).also {
                        this@GameActivity.adapter = it
                    }
                    timesPlayed++

                    val uniqueSet = prefs.getList("Black")
                    val movieCards: Array<String> = resources.getStringArray(R.array.movie_cards)
                    val specialCards: Array<String> =
                        resources.getStringArray(R.array.xmas_cards)

                    speakText(question.replace("%1\$s", " "))

                    // Solo shows the question without typing it out. Removing the callback stops
                    // an answer animation still running, which would otherwise overwrite the new
                    // text.
                    editText.apply {
                        textHandler.removeCallbacks(characterAdder)
                        characterDelay = 10L
                    }
                    binding.editText.text = String.format(question, "_______________")

                    chipNatal.visibility =

                        if (question in movieCards) View.VISIBLE else View.GONE

                    chipType.apply {

                        visibility = when {

                            question in specialCards -> View.VISIBLE

                            uniqueSet.contains(question) -> View.VISIBLE

                            else -> View.GONE

                        }

                        text = when {

                            question in specialCards -> getString(R.string.typing_rule)

                            uniqueSet.contains(question) -> getString(R.string.typing_only)

                            else -> ""

                        }

                    }

                    buttonShare.visibility = View.GONE
                    buttonMain.isEnabled = true
                    chipRound.visibility = View.GONE
                    cardInstructions2.visibility = View.VISIBLE
                    cardInstructions2.text = getString(R.string.all_answered)
                    cardInstructions2.isChecked = true
                    placarButton.visibility = View.GONE
                    buttonMain.text = getString(R.string.btn_leave_game)
                    recyclerRespostas.visibility = View.VISIBLE
                    // Scrolls back to the first card, because the list view is reused from the
                    // previous round.
                    recyclerRespostas.smoothScrollToPosition(0)

                }
            }

            // The handler uses the calling thread's looper, so updateScreen must run on a thread
            // that has one, such as the main thread. The overlay goes 1.5 s later.
            val mHandler = Handler(Looper.myLooper()!!)
            mHandler.postDelayed({ animL.visibility = View.GONE }, 1500L)

        }

    }

    /**
     * Builds the answer sentence, highlights the chosen card, types it out and speaks it, labels
     * the main button for the mode, then checks achievements and records play counts. It reads
     * question and answer, and also game outside solo mode.
     */
    fun showAnswer() {
        binding.apply {
            var respostaTotal = String.format(question, answer.second)


            if (respostaTotal.isNotEmpty()) {

                // Upper-cases only the first character; for example "a cat wins" becomes "A cat
                // wins", and an empty result is left as it is.
                val firstLetter = respostaTotal[0]

                respostaTotal = when {

                    firstLetter.isLowerCase() -> firstLetter.titlecase(Locale.getDefault())

                    else -> "$firstLetter"

                }.plus(respostaTotal.substring(1))
            }

            // Contraindo preposições com artigos em português:

            if (Locale.getDefault().language == "pt") {
                // The keys carry a space on both sides, so only whole words match: " de o gato"
                // becomes " do gato", while " de os " is not touched by the " de o " rule.
                val replacements = mapOf(
                    " de o " to " do ",
                    " de a " to " da ",
                    " de os " to " dos ",
                    " de as " to " das ",
                    " de esse " to " desse ",
                    " de essa " to " dessa ",
                    " de esses " to " desses ",
                    " de essas " to " dessas ",
                    " em o " to " no ",
                    " em a " to " na ",
                    " em os " to " nos ",
                    " em as " to " nas ",
                    " por o " to " pelo ",
                    " por a " to " pela ",
                    " por os " to " pelos ",
                    " por as " to " pelas "
                )

                for ((key, value) in replacements) {
                    respostaTotal = respostaTotal.replace(key, value)
                }
            }

            // Ajustando a aparência da resposta:

            val spannableLine = SpannableString(respostaTotal)
            var start = respostaTotal.indexOf(answer.second)

            // Resposta não encontrada (por exemplo, primeira letra capitalizada): destaca do início
            if (start < 0) {
                start = 0
            }

            val end = start + answer.second.length

            spannableLine.setSpan(
                ForegroundColorSpan(
                    ResourcesCompat.getColor(
                        resources, R.color.answer_color, theme
                    )
                ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Mostrando itens na tela:

            logoApp.visibility = View.VISIBLE
            // Honours the user's earlier toggle of the row rather than forcing it visible.
            linearLayout.visibility = if (linearVisible) View.VISIBLE else View.GONE
            recyclerRespostas.visibility = View.GONE
            buttonShare.visibility = View.VISIBLE
            chipScroll.visibility = View.GONE
            cardInstructions2.visibility = View.GONE
            binding.cardInstructions2.isChecked = false
            screenshotArea.visibility = View.VISIBLE

            speakText(spannableLine.toString())

            editText.apply {
                characterDelay = 5L
                fullText = spannableLine
                charIndex = 0
                text = ""
                textHandler.removeCallbacks(characterAdder)
                textHandler.post(characterAdder)
            }

            // The host's label depends on game.limit. With limit 0 it is always next round,
            // because that case is checked first. With times 5 and limit 4 it is the finish-game
            // label, and any other value gives next round.
            buttonMain.text = when (AppState.screenMode) {

                ScreenMode.HOST -> {
                    buttonMain.isEnabled = true
                    when (game.limit) {

                        0 -> getString(R.string.btn_next_round)

                        game.times - 1 -> getString(R.string.finish_game)

                        else -> getString(R.string.btn_next_round)
                    }
                }

                // Clients wait for the host to move the round on, so their button is disabled.
                ScreenMode.CLIENT -> {
                    buttonMain.isEnabled = false
                    getString(R.string.btn_wait_host)
                }

                else -> getString(R.string.btn_next_round)
            }


            // Verificando se o jogador jogou as cartas especiais:

            var sentence = String.format(question, answer.second)

            if (sentence.isNotEmpty()) {

                val firstLetter = sentence[0]

                sentence = when {

                    firstLetter.isLowerCase() -> firstLetter.titlecase(Locale.getDefault())

                    else -> "$firstLetter"

                }.plus(sentence.substring(1))
            }

            val xmasCards = resources.getStringArray(R.array.xmas_sentences).toList()

            val trumpTarget = listOf("Trump", "Biden", "Bolsonaro", "Putin", "Lula", "Bush", "Reagan", "President", "president")

            val racistCards = listOf("brancas", "negra", "branquelo", "white", "black", "bleached", "ethnic", "étnica", "KKK")

            // Requires an exact match with an entry of xmas_sentences and has no break, so each
            // equal entry unlocks again.
            for (card in xmasCards) {
                if (sentence == card) achievements.unlock(getString(R.string.xmas_card))
            }

            // Case-sensitive substring checks; the first match unlocks the achievement and ends
            // the loop.
            for (card in trumpTarget) {
                if (sentence.contains(card)) {
                    achievements.unlock(getString(R.string.trump_card))
                    break
                }
            }

            for (card in racistCards) {

                if (sentence.contains(card)) {
                    achievements.unlock(getString(R.string.racial_card))
                    break
                }
            }

            when (AppState.screenMode) {

                // Every solo answer shown unlocks this achievement again.
                ScreenMode.ALONE -> achievements.unlock(getString(R.string.first_game))

                else -> {
                    // Only exactly 2, 3 or 5 players unlock an achievement; other counts unlock
                    // none here.
                    when (game.playersLead.size) {
                        2 -> achievements.unlock(getString(R.string.first_winner))
                        3 -> achievements.unlock(getString(R.string.first_match))
                        5 -> achievements.unlock(getString(R.string.brainstorm))
                    }

                    if (game.playersLead.size > 2) {

                        zzbr.zzb()
                        zzdj(zzaq.zza(zzbr.zza())).run {
                            val timeFinished = System.currentTimeMillis()
                            // Elapsed is the current time in milliseconds minus game.startTime, so
                            // startTime must be on the same millisecond clock.
                            val elapsed = timeFinished - game.startTime
                            submitScore(getString(R.string.fastest_game), elapsed)

                            // The top score is submitted only when this player has an entry in
                            // playersLead.
                            val points = game.playersLead[playerName] as Int?
                            if (points != null) {
                                submitScore(getString(R.string.top_score), points.toLong())
                            }
                        }
                    }

                }
            }

            // Each shown answer adds one step to each of these four incremental achievements.
            achievements.increment(getString(R.string.mighty_storyteller), 1)
            achievements.increment(getString(R.string.young_storyteller), 1)
            achievements.increment(getString(R.string.err_master), 1)
            achievements.increment(getString(R.string.elder_storyteller), 1)

            prefs.sharedPreferences.edit().putInt("times", timesPlayed + 1).apply()

        }

    }

    /**
     * Builds a ten-card hand from the decks switched on in preferences, with each switch false
     * when missing. Family cards need both family_pack and family_cards. Purchase checks may add
     * own and Christmas cards, and the hand is translated to the device language when translate is
     * true.
     */
    suspend fun loadCards(translate: Boolean): List<String> {

        val cards: MutableList<String> = ArrayList()
        val baseSet = resources.getStringArray(R.array.base_answers).toMutableList()
        val shuffleSet = resources.getStringArray(R.array.community_answers).toMutableList()
        val holidaySet = resources.getStringArray(R.array.xmas_answers).toMutableList()
        val ownAnswers = prefs.getList("White").toMutableList()
        val family = resources.getStringArray(R.array.family_answers).toMutableList()

        if (prefs.sharedPreferences.getBoolean("base_cards", false)) {
            cards.addAll(baseSet)
        }

        if (prefs.sharedPreferences.getBoolean("community_cards", false)) cards.addAll(shuffleSet)

        if (prefs.sharedPreferences.getBoolean("family_pack", false)) {

            if (prefs.sharedPreferences.getBoolean("family_cards", false)) {
                cards.addAll(family)
            }
        }

        // The collector runs only when the purchase check reports true.
        viewModel.checkPurchases(arrayOf("own_quest")) {
            if (it) CardListCollector(this, ownAnswers as ArrayList<String>, cards as ArrayList<String>, 0).invoke(it)
        }

        viewModel.checkPurchases(arrayOf("xmas_pack")) {
            if (it) CardListCollector(this, cards as ArrayList<String>, holidaySet as ArrayList<String>, 1).invoke(it)
        }

        // With no deck switched on, the base deck is dealt rather than picking from nothing.
        if (cards.isEmpty()) cards.addAll(baseSet)

        // Shuffling before take(10) makes the first ten a random draw from the whole pool.
        cards.shuffle()
        val random = Random()
        // The first ten cards of the shuffled pool are taken, with duplicates dropped. Any
        // shortfall is filled with random picks that may repeat. The result is always exactly ten
        // entries.
        val shortResult = cards.take(10).distinct().toMutableList()

        // For example, a pool of 4 cards gives 4 distinct cards plus 6 random picks. A pool whose
        // first ten hold one duplicate gives 9 cards plus 1 pick.
        if (shortResult.size != 10) {
            while (shortResult.size < 10) {
                val choice = random.nextInt(cards.size)
                shortResult.add(cards[choice])
            }
        }

        // loadCardsAsync always passes false, so cardsFlow yields the untranslated hand.
        if (!translate) {
            return shortResult
        }

        val language = Locale.getDefault().language
        Preconditions.checkNotNull(language)

        val translator: TranslatorImpl = v0_2.g(
            d_2(language)
        )

        val translatedList = ArrayList<String>()
        // Cards are translated one at a time, awaiting each task before the next, so the output
        // keeps the hand's order.
        for (card in shortResult) {
            translatedList.add(translator.translate(card).await())
        }

        return translatedList
    }

    private fun loadCardsAsync(): Deferred<List<String>> {
        // Runs in lifecycleScope, so the load is cancelled with the activity.
        return lifecycleScope.async { loadCards(false) }
    }

    /**
     * In solo play this simply closes the screen. Online, a player in a game of more than two
     * leaves unless the reason is "End Game": they are removed, leave the room, push the game
     * update, stop syncing and close. Otherwise the current state is copied with gameMode ENDED
     * and pushed, and the screen stays open for the room update.
     */
    fun exitGame(reason: String) {
        Log.i("ExitGame", reason)
        speechJob?.cancel()

        when (AppState.screenMode) {

            ScreenMode.ALONE -> finish()

            else -> {
                if (game.playersLead.size > 2 && reason != "End Game") {

                    viewModel.removePlayer(playerName)

                    viewModel.leaveRoom(game.room)

                    // The reference is taken before launching, so the coroutine sends the game
                    // object held when the player left.
                    val currentGame = game
                    lifecycleScope.launch { viewModel.updateGame(currentGame) }

                    gameSync.cancel()
                    finish()

                } else {

                    val currentValue = viewModel.gameStateFlow.value

                    val newValue = currentValue.copy(gameMode = GameMode.ENDED)

                    viewModel.updateGame(newValue)

                }
            }

        }
    }

    /**
     * Requests an interstitial and keeps it in interstitialAd once loaded; nothing here shows it.
     */
    fun loadAd() {

        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            this,
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }
            }
        )
    }

    private fun showLoading() {
        binding.animL.visibility = View.VISIBLE
        val image = binding.animImage
        // The drawable resource must be an animation list, because the cast below requires an
        // AnimationDrawable.
        image.setImageDrawable(ResourcesCompat.getDrawable(image.resources, R.drawable.loading_animation, theme))
        (image.drawable as AnimationDrawable).start()
    }

    private fun speakText(text: String) {
        // spokenText is recorded even while sound is off, so switching the toggle on later can
        // read the current text.
        spokenText = text
        if (binding.soundToggle.isChecked) {
            speechJob = lifecycleScope.launch {
                // Before the engine is ready the text waits for it (its start speaks the text).
                speechPending = !speechReady
                // QUEUE_FLUSH drops anything still queued, so only the newest text is spoken.
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
            }
        }
    }

    /** Shows the loading animation. */
    fun startLoading() = showLoading()

    /**
     * Question and answers are in place: the loading overlay goes and a solo round is drawn (an
     * online round is drawn by the room update that started it, UpdateScreenAfterSetup).
     */
    fun onDataLoaded() {
        binding.animL.visibility = View.GONE
        // Only solo rounds are drawn here; the loading overlay is hidden in every mode.
        if (AppState.screenMode == ScreenMode.ALONE) updateScreen()
    }

    /**
     * The snackbar is anchored to the root view, so it appears over the whole screen.
     */
    fun showSnackbar(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }
}

/** The screen reads the preferences class's wrapped SharedPreferences under this name. */
private val SharedPrefs.sharedPreferences: android.content.SharedPreferences
    get() = preferences
