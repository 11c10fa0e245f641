/*
 * Runs the main screen. onCreate inflates the layout, checks each required child view, builds
 * MainBinding and launches MainInitCoroutine. onStart creates the Handler and ActivityRunnable;
 * onResume posts the runnable with a 5 s delay and onPause removes it, so the lifecycle order
 * onCreate, onStart, onResume must hold before either touches them. onResume and onPause also pair
 * up settingsJob and the MediaPlayer inside musicManager, which is released only when the activity
 * finishes. applyPlayerName resolves, strips and stores the player name under "PlayerName", and
 * each field read through NullChecks.throwUninitialized throws if read before it is assigned.
 */
package com.ralrazo.cardsgame.ui.activities;

import account.PlayerAccount;

import taskcallbacks.SuccessCallback;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.K_2;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.S_2;

import async.CoroutineLauncher;
import async.DispatcherHolder;

import app.flow.MusicPlayer;

import callbacks.ActivityRunnable;

import com.ralrazo.cardsgame.ui.custom.GameTextView;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.google.android.material.snackbar.Snackbar;

import com.google.android.play.core.splitcompat.SplitCompat;

import contracts.ResultContract;

import app.game.coroutines.MainInitCoroutine;
import app.game.coroutines.ObserveSettings;
import app.game.coroutines.PlayerNameCoroutine;
import app.game.coroutines.ShowTranslateButton;

import app.lobby.CardsSettingsFragment;

import dispatch.SharedDispatcher;

import app.game.GameViewModel;
import app.game.SharedPrefs;

import java.util.Locale;
import java.util.regex.Pattern;

import listeners.ReviewFlowCallback;

import mainloop.MainDispatcher;

import kotlinx.coroutines.Job;

import numbers.DataHolder;

import androidx.lifecycle.ViewModelLazy;

import review.ReviewClient;

import reviewsetup.ReviewClients;

import kotlin.jvm.internal.Reflection;
import runtime.NullChecks;

import kotlin.text.StringsKt;

import java.util.concurrent.CancellationException;

import app.databinding.MainBinding;

import viewutils.ScreenshotUtils;

public final class MainActivity extends AppCompatActivity {
    /**
     * Created first in onCreate; applyPlayerName and onResume read it and throw if it is still
     * unset.
     */
    public SharedPrefs mSharedPreferences;
    /**
     * Assigned in onCreate only after every required view is found; showSnackbar and onResume need
     * it.
     */
    public MainBinding binding;
    /**
     * Recreated in onStart on the current thread's looper; onResume posts runnable on it and
     * onPause removes it.
     */
    public Handler handler;
    /**
     * Created in onStart, posted 5 seconds after each resume and removed in onPause, so it never
     * fires while the activity is paused.
     */
    public ActivityRunnable runnable;
    public AnimationDrawable animation;
    /**
     * Holds the latest snackbar from showSnackbar; each call replaces the reference, and an
     * indefinite snackbar never hides on its own.
     */
    public Snackbar snackbar;
    public boolean flag;
    /**
     * Its MediaPlayer is paused in onPause, started in onResume when the "music" preference is on,
     * and released in onDestroy when finishing; each of these throws if the field is unset.
     */
    public MusicPlayer musicManager;
    public final ActivityResultLauncher permissionLauncher;
    /**
     * The name written by applyPlayerName, containing none of the characters / $ . & # [ ].
     */
    public String playerName;
    /**
     * Resolves GameViewModel on first getValue from this activity's ViewModelStore, default
     * factory and creation extras, so the same instance is returned across configuration changes.
     */
    private final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GameViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    /** The settings collector launched by onResume; cancelled in onPause so collectors do not pile up. */
    public Job settingsJob;
    public static final int NO_FLAGS = 0;

    /**
     * The Activity Result API requires registration before the activity is started, so the
     * launcher is registered during construction and reused on every onStart.
     */
    public MainActivity() {
        K_2 callback = new K_2(2);
        this.permissionLauncher = registerForActivityResult(new ResultContract(9), callback);
    }

    /**
     * A stored non-blank "PlayerName" is kept; otherwise this is the first run: both card sets are
     * enabled, CardsSettingsFragment is shown and the name comes from the account's display name,
     * or from a string resource plus a number when the account or its name is null. The name is
     * then stripped, for example "Ann.B#1" becomes "AnnB1", stored back and in playerName, and
     * PlayerNameCoroutine is launched. A name made only of stripped characters is stored as "", so
     * the next call takes the first-run branch again.
     */
    public static final void applyPlayerName(MainActivity mainActivity, PlayerAccount account) {
        SharedPrefs sharedPrefs = mainActivity.mSharedPreferences;
        if (sharedPrefs == null) {
            NullChecks.throwUninitialized("mSharedPreferences");
            throw null;
        }
        String name = sharedPrefs.getString("PlayerName");
        // isBlank is true for "" and for whitespace-only names such as "  ", so either leads into
        // the first-run branch.
        if (StringsKt.isBlank(name)) {
            SharedPrefs sharedPrefs2 = mainActivity.mSharedPreferences;
            if (sharedPrefs2 == null) {
                NullChecks.throwUninitialized("mSharedPreferences");
                throw null;
            }
            sharedPrefs2.putBoolean("base_cards", true);
            sharedPrefs2.putBoolean("community_cards", true);
            // show only queues the dialog; the method carries on at once and does not wait for it
            // to close.
            new CardsSettingsFragment().show(mainActivity.getSupportFragmentManager(), "Profile");
            // The assignment inside the condition sets name to the display name when there is one;
            // a null account or null display name falls through to the generated name.
            if (account == null || (name = account.getDisplayName()) == null) {
                String string = mainActivity.getString(2131820883);
                DataHolder.companion.getClass();
                // The fallback name joins a string resource with a number drawn from
                // DataHolder.generator.
                name = string + DataHolder.generator.nextInt();
            }
            NullChecks.checkNotNull(name);
        }
        // Removes every / $ . & # [ and ] anywhere in the name; inside the character class, \\[
        // and \\] are the literal brackets. A name already stored also passes through this.
        String sanitized = Pattern.compile("[/$.&#\\[\\]]").matcher(name).replaceAll("");
        NullChecks.checkExpressionNotNull(sanitized, "nativePattern.matcher(in…).replaceAll(replacement)");
        mainActivity.playerName = sanitized;
        SharedPrefs sharedPrefs4 = mainActivity.mSharedPreferences;
        if (sharedPrefs4 != null) {
            // Written back even when unchanged, so an older stored name containing those
            // characters is replaced by its stripped form.
            sharedPrefs4.putString("PlayerName", sanitized);
            var scope = S_2.f(mainActivity);
            SharedDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
            // Started only after playerName and the stored value are both set; unlike the other
            // launches in this class, it passes MainDispatcher.instance instead of null.
            CoroutineLauncher.launch(scope, MainDispatcher.instance, new PlayerNameCoroutine(mainActivity, null), 2);
            return;
        }
        NullChecks.throwUninitialized("mSharedPreferences");
        throw null;
    }

    /**
     * Returns the same GameViewModel on each call; the first call creates it through the viewModel
     * field.
     */
    public final GameViewModel getViewModel() {
        return (GameViewModel) this.viewModel.getValue();
    }

    /**
     * Shows the text over mainLayout with LENGTH_INDEFINITE, so it stays until dismissed; needs
     * binding from onCreate.
     */
    public final void showSnackbar(String string) {
        MainBinding mainBinding = this.binding;
        if (mainBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        Snackbar holder = Snackbar.make(mainBinding.mainLayout, string, Snackbar.LENGTH_INDEFINITE);
        holder.show();
        this.snackbar = holder;
    }

    @Override
    public final void attachBaseContext(Context context) {
        NullChecks.checkParameterNotNull(context, "newBase");
        // The configuration is copied, so the override does not change the base context's own
        // Configuration object.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // Replaces the user's font scale, so 20sp text is drawn as large as 16sp text at a scale
        // of 1.0.
        configuration.fontScale = 0.8f;
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(context);
        // Makes the code and resources of installed on-demand feature modules reachable from this
        // context; onResume repeats this for the activity with installActivity.
        SplitCompat.install(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created before any other step so that it is set before any later callback reads it.
        this.mSharedPreferences = new SharedPrefs(this);
        // Inflated with no parent and not attached; the root becomes the content view only after
        // every check passes.
        View root = getLayoutInflater().inflate(2131492893, null, false);
        // i always holds the ID being looked up, so when a lookup fails the exception at the end
        // names that view.
        int i = 2131296388;
        // Some views, this one among them, are only checked for presence and are not passed to
        // MainBinding.
        if (((LinearLayout) ScreenshotUtils.findChildView(root, 2131296388)) != null) {
            i = 2131296408;
            MaterialCardView materialCardView = (MaterialCardView) ScreenshotUtils.findChildView(root, 2131296408);
            if (materialCardView != null) {
                i = 2131296412;
                if (((MaterialCardView) ScreenshotUtils.findChildView(root, 2131296412)) != null) {
                    i = 2131296431;
                    Chip chip = (Chip) ScreenshotUtils.findChildView(root, 2131296431);
                    if (chip != null) {
                        i = 2131296437;
                        MaterialButton materialButton = (MaterialButton) ScreenshotUtils.findChildView(root, 2131296437);
                        if (materialButton != null) {
                            i = 2131296459;
                            MaterialButton materialButton2 = (MaterialButton) ScreenshotUtils.findChildView(root, 2131296459);
                            if (materialButton2 != null) {
                                i = 2131296541;
                                TextView textView = (TextView) ScreenshotUtils.findChildView(root, 2131296541);
                                if (textView != null) {
                                    i = 2131296551;
                                    MaterialButton materialButton3 = (MaterialButton) ScreenshotUtils.findChildView(root, 2131296551);
                                    if (materialButton3 != null) {
                                        i = 2131296558;
                                        MaterialButton materialButton4 = (MaterialButton) ScreenshotUtils.findChildView(root, 2131296558);
                                        if (materialButton4 != null) {
                                            i = 2131296566;
                                            ImageView imageView = (ImageView) ScreenshotUtils.findChildView(root, 2131296566);
                                            if (imageView != null) {
                                                i = 2131296582;
                                                if (((LinearLayout) ScreenshotUtils.findChildView(root, 2131296582)) != null) {
                                                    i = 2131296600;
                                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ScreenshotUtils.findChildView(root, 2131296600);
                                                    if (appCompatImageView != null) {
                                                        i = 2131296603;
                                                        if (((LinearLayout) ScreenshotUtils.findChildView(root, 2131296603)) != null) {
                                                            i = 2131296604;
                                                            if (((LinearLayout) ScreenshotUtils.findChildView(root, 2131296604)) != null) {
                                                                i = 2131296677;
                                                                TextView textView2 = (TextView) ScreenshotUtils.findChildView(root, 2131296677);
                                                                if (textView2 != null) {
                                                                    i = 2131296724;
                                                                    MaterialButton materialButton5 = (MaterialButton) ScreenshotUtils.findChildView(root, 2131296724);
                                                                    if (materialButton5 != null) {
                                                                        i = 2131296730;
                                                                        MaterialButton materialButton6 = (MaterialButton) ScreenshotUtils.findChildView(root, 2131296730);
                                                                        if (materialButton6 != null) {
                                                                            i = 2131296736;
                                                                            LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ScreenshotUtils.findChildView(root, 2131296736);
                                                                            if (linearProgressIndicator != null) {
                                                                                i = 2131296804;
                                                                                MaterialButton materialButton7 = (MaterialButton) ScreenshotUtils.findChildView(root, 2131296804);
                                                                                if (materialButton7 != null) {
                                                                                    i = 2131296860;
                                                                                    GameTextView gameTextView = (GameTextView) ScreenshotUtils.findChildView(root, 2131296860);
                                                                                    if (gameTextView != null) {
                                                                                        i = 2131296909;
                                                                                        MaterialButton materialButton8 = (MaterialButton) ScreenshotUtils.findChildView(root, 2131296909);
                                                                                        if (materialButton8 != null) {
                                                                                            // The root is passed as both the first and the last
                                                                                            // MainBinding argument.
                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                                                                            this.binding = new MainBinding(constraintLayout, materialCardView, chip, materialButton, materialButton2, textView, materialButton3, materialButton4, imageView, appCompatImageView, textView2, materialButton5, materialButton6, linearProgressIndicator, materialButton7, gameTextView, materialButton8, constraintLayout);
                                                                                            setContentView(constraintLayout);
                                                                                            // Launched only after setContentView, so binding is
                                                                                            // set and the layout is on screen when the coroutine
                                                                                            // starts.
                                                                                            CoroutineLauncher.launch(S_2.f(this), null, new MainInitCoroutine(this, null), 3);
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns i into that view's resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // isFinishing is false when the activity is destroyed only to be recreated, such as on
        // rotation, so the player is released only when the activity is leaving.
        if (isFinishing()) {
            MusicPlayer musicPlayer = this.musicManager;
            if (musicPlayer == null) {
                NullChecks.throwUninitialized("musicManager");
                throw null;
            }
            MediaPlayer mediaPlayer = musicPlayer.player;
            // stop runs only while playing; release follows either way, and after it the
            // MediaPlayer cannot be used again.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // The player is released with the screen, as MusicPlayer is no activity of its own.
            mediaPlayer.release();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        Handler currentHandler = this.handler;
        if (currentHandler == null) {
            NullChecks.throwUninitialized("handler");
            throw null;
        }
        ActivityRunnable currentRunnable = this.runnable;
        if (currentRunnable == null) {
            NullChecks.throwUninitialized("runnable");
            throw null;
        }
        // Cancels the 5-second run posted in onResume if it has not fired yet; handler is replaced
        // only in onStart, which cannot come between onResume and onPause, so this is the handler
        // that posted it.
        currentHandler.removeCallbacks(currentRunnable);
        if (this.settingsJob != null) {
            this.settingsJob.cancel((CancellationException) null);
        }
        MusicPlayer musicPlayer = this.musicManager;
        if (musicPlayer == null) {
            NullChecks.throwUninitialized("musicManager");
            throw null;
        }
        MediaPlayer mediaPlayer = musicPlayer.player;
        // Only music that was playing is paused and marked paused; otherwise paused keeps its
        // earlier value.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            musicPlayer.paused = true;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Repeated on every resume, so feature modules installed while the activity was in the
        // background become usable in it.
        SplitCompat.installActivity(this);
        ReviewClient reviewClient = ReviewClients.create(this);
        NullChecks.checkExpressionNotNull(reviewClient, "create(...)");
        // An in-app review flow is requested on every resume; when the request succeeds, the
        // ReviewFlowCallback gets the client and this activity.
        Task reviewTask = reviewClient.requestFlow();
        ReviewFlowCallback reviewCallback = new ReviewFlowCallback(3, reviewClient, this);
        reviewTask.addOnSuccessListener(new SuccessCallback(reviewCallback, 4));
        // getLanguage gives only the lowercase language code, so pt-BR and pt-PT both give "pt"
        // and any English region gives "en".
        String language = Locale.getDefault().getLanguage();
        if (language.equals("en") || language.equals("pt")) {
            SharedPrefs sharedPrefs = this.mSharedPreferences;
            if (sharedPrefs == null) {
                NullChecks.throwUninitialized("mSharedPreferences");
                throw null;
            }
            // For these two languages the translation preference is forced off and the button
            // hidden; 8 is View.GONE, so it takes no layout space.
            sharedPrefs.putBoolean("translation", false);
            MainBinding mainBinding = this.binding;
            if (mainBinding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            MaterialButton translateButton = (MaterialButton) mainBinding.translateButton;
            NullChecks.checkExpressionNotNull(translateButton, "translateButton");
            translateButton.setVisibility(8);
        } else {
            // For any other language ShowTranslateButton handles the button, and no preference is
            // written here.
            CoroutineLauncher.launch(S_2.f(this), null, new ShowTranslateButton(this, null), 3);
        }
        SharedPrefs sharedPrefs2 = this.mSharedPreferences;
        if (sharedPrefs2 == null) {
            NullChecks.throwUninitialized("mSharedPreferences");
            throw null;
        }
        // Reads "music" from the underlying preferences with a default of false, so music is off
        // until the user enables it.
        if (sharedPrefs2.preferences.getBoolean("music", false)) {
            MainBinding mainBinding2 = this.binding;
            if (mainBinding2 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            ((MaterialButton) mainBinding2.musicButton).setChecked(true);
            MusicPlayer musicPlayer = this.musicManager;
            if (musicPlayer == null) {
                NullChecks.throwUninitialized("musicManager");
                throw null;
            }
            // Music starts only when the preference is on; with it off, the player stays as
            // onPause left it.
            musicPlayer.startMusic();
        } else {
            MainBinding mainBinding3 = this.binding;
            if (mainBinding3 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            ((MaterialButton) mainBinding3.musicButton).setChecked(false);
        }
        // A new collector is launched on every resume; onPause cancels it.
        this.settingsJob = CoroutineLauncher.launch(S_2.f(this), null, new ObserveSettings(this, null), 3);
        Handler currentHandler = this.handler;
        if (currentHandler == null) {
            NullChecks.throwUninitialized("handler");
            throw null;
        }
        ActivityRunnable currentRunnable = this.runnable;
        if (currentRunnable == null) {
            NullChecks.throwUninitialized("runnable");
            throw null;
        }
        // Runs runnable once, 5000 ms after this resume, on the handler's thread unless onPause
        // removes it first.
        currentHandler.postDelayed(currentRunnable, 5000L);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // POST_NOTIFICATIONS is a runtime permission only from API 33; below that nothing is
        // launched. On 33 and above the request is made on every start.
        if (Build.VERSION.SDK_INT >= 33) {
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        // onStart runs on the main thread, so myLooper returns the main looper here and the check
        // only asserts it is set.
        Looper looper = Looper.myLooper();
        NullChecks.checkNotNull(looper);
        this.handler = new Handler(looper);
        // A new runnable is made on each start and posted by the onResume that follows.
        this.runnable = new ActivityRunnable(this, 9);
    }
}
