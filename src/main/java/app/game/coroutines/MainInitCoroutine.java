/*
 * Sets up the main screen in one pass with no suspension point. It creates the billing flow, music
 * player and other services, holds drawing until billing leaves NON_INITIALIZED, and registers the
 * back handler. It then sets the picture, version and an animated title, wires each main button to
 * its listener, and opens the join fragment when the launch intent carries a /wcg/<code> room
 * link. Along the way it passes several coroutine bodies to n7.G_2.t with the activity's lifecycle
 * scope, and it keeps the title animation's job in the text view's tag.
 */
package app.game.coroutines;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ralrazo.cardsgame.ui.activities.MainActivity;
import com.ralrazo.cardsgame.ui.custom.GameTextView;
import com.google.android.gms.internal.games_v2.zzbr;
import com.google.firebase.auth.FirebaseAuth;

import j3.I0_2;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlowKt;

import app.databinding.MainBinding;
import app.flow.BillingManager;
import app.flow.MusicPlayer;
import app.flow.TypewriterAnimation;
import app.game.GameViewModel;
import app.game.SharedPrefs;
import app.lobby.HostRoomDialogFragment;

/**
 * Inicialización de la pantalla principal: servicios, listeners y enlace de sala recibido.
 */
public final class MainInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;

    /**
     * Arity 2 matches Function2; the coroutine holds only the activity.
     */
    public MainInitCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MainInitCoroutine coroutine = new MainInitCoroutine(activity, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke builds a fresh instance and runs its body at once; the result is always Unit
        // because the body never suspends.
        MainInitCoroutine coroutine = (MainInitCoroutine) create(p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        Unit result2;
        try {

                // A failed incoming result is rethrown before any setup runs.
                ResultKt.throwOnFailure(result);
                MainActivity activity = this.activity;
                GameViewModel viewModel = activity.getViewModel();
                BillingManager billingManager = new BillingManager(activity);
                // Each run gives the view model a new MutableStateFlow holding a freshly made
                // BillingManager.
                viewModel.billingFlow = StateFlowKt.MutableStateFlow(billingManager);
                I0_2 requestConsent = new I0_2(activity);
                zzbr.zzc(activity);
                MusicPlayer musicManager = (MusicPlayer) new WeakReference(new MusicPlayer(activity)).get();
                Intrinsics.checkNotNull(musicManager);
                activity.musicManager = musicManager;
                FirebaseAuth.getInstance();
                View content = activity.findViewById(android.R.id.content);
                ViewTreeObserver observer = content.getViewTreeObserver();
                LayoutReadyListener listener = new LayoutReadyListener(activity, content);
                // Until billing leaves NON_INITIALIZED, LayoutReadyListener cancels every frame of
                // the content view, so the screen stays blank up to that point.
                observer.addOnPreDrawListener(listener);

                // Hasta API 27 fuerza el modo noche 3 y lo aplica a los delegados activos
                if (Build.VERSION.SDK_INT <= 27 && AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY) {

                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);

                }

                OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                MainActivityLambda backHandler = new MainActivityLambda(activity, 0);

                androidx.activity.B_2 callback = new androidx.activity.B_2(true, backHandler);
                // Back presses go through a callback wrapping MainActivityLambda kind 0, which
                // finishes the activity.
                dispatcher.addCallback(callback);
                LifecycleCoroutineScope protectionScope = LifecycleOwnerKt.getLifecycleScope(activity);
                n7.G_2.t(protectionScope, n7.O_2.c, new LaunchAuthCheck(activity, null), 2);
                SharedPrefs prefs = activity.mSharedPreferences;
                // PlayerPicture defaults to 0 when unset. Values 0 to 3 each pick a drawable, and
                // any other value, for example 7, falls back to the drawable used for 2.
                int savedPicture = prefs.preferences.getInt("PlayerPicture", 0);
                int drawableRes;
                switch (savedPicture) {
                    case 0:
                        drawableRes = 2131230990;
                        break;
                    case 1:
                        drawableRes = 2131230991;
                        break;
                    case 2:
                        drawableRes = 2131230899;
                        break;
                    case 3:
                        drawableRes = 2131230900;
                        break;
                    default:
                        drawableRes = 2131230899;
                }
                ImageView playerPicture = (ImageView) activity.binding.playerPicture;
                playerPicture.setImageResource(drawableRes);
                String versionName = "v. 5.11.0";
                TextView versionText = activity.binding.versionText;
                // versionText may be null in the binding, in which case no version is shown.
                if (versionText != null) {
                    versionText.setText(versionName);
                }
                GameTextView textView = (GameTextView) activity.binding.textView;
                String titleText = activity.getString(2131820595);
                // The text is cleared first, so the new animation starts from blank.
                textView.setText("");
                // Cancela la animación anterior guardada en el tag antes de lanzar otra
                Object currentJob = textView.getTag();
                Job tag;
                if (currentJob instanceof Job) {
                    tag = (Job) currentJob;
                } else {
                    tag = null;
                }

                if (tag != null) {
                    tag.cancel((CancellationException) null);
                }

                LifecycleCoroutineScope titleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                String fullTitle = titleText;

                Function2 animation = new TypewriterAnimation(fullTitle, textView, null);
                Job job = n7.G_2.t(titleScope, n7.O_2.a, animation, 2);
                // Storing the job in the tag lets a later run find and cancel it, so two
                // animations do not write to the same view.
                textView.setTag(job);
                MainBinding binding = activity.binding;
                // This manager instance goes to the music listener and, through it, to the
                // download dialog and the progress handler.
                Z3.b_2 manager = l1.a_2.e(activity);

                MainActivityClickListener musicListener = new MainActivityClickListener(manager, binding, activity, 0);
                binding.musicButton.setOnClickListener(musicListener);

                // MainNavClickListener kinds are 0 translate, 1 store, 2 fragmentButton, 3
                // profile, 4 own quests and 5 solo game; MainLaunchClickListener kinds are 0 host
                // and 1 join.
                MainNavClickListener translateListener = new MainNavClickListener(activity, 0);
                binding.translateButton.setOnClickListener(translateListener);

                MainNavClickListener storeListener = new MainNavClickListener(activity, 1);
                binding.storeButton.setOnClickListener(storeListener);

                MainNavClickListener christmasListener = new MainNavClickListener(activity, 2);
                binding.fragmentButton.setOnClickListener(christmasListener);

                MainNavClickListener profileListener = new MainNavClickListener(activity, 3);
                binding.profileButton.setOnClickListener(profileListener);

                MainNavClickListener ownQuestsListener = new MainNavClickListener(activity, 4);
                binding.ownquestbtn.setOnClickListener(ownQuestsListener);

                MainLaunchClickListener hostListener = new MainLaunchClickListener(activity, binding, 0);
                binding.hostButton.setOnClickListener(hostListener);

                MainLaunchClickListener joinListener = new MainLaunchClickListener(activity, binding, 1);
                binding.joinButton.setOnClickListener(joinListener);

                MainNavClickListener soloListener = new MainNavClickListener(activity, 5);
                binding.soloButton.setOnClickListener(soloListener);

                LifecycleCoroutineScope resetScope = LifecycleOwnerKt.getLifecycleScope(activity);
                n7.G_2.t(resetScope, null, new ShowStoreButtons(activity, binding), 3);
                Intent receivedIntent = activity.getIntent();
                Uri appLinkData = null;
                if (receivedIntent != null) {
                    appLinkData = receivedIntent.getData();
                }

                // pathSegments stays null when the intent or its data is missing. The link test
                // below needs exactly two segments, the first being "wcg": "/wcg/ab%20c" passes,
                // while "/wcg" and "/wcg/a/b" do not. The code is taken from the encoded path,
                // whose leading slash makes split return ["", "wcg", "ab%20c"], so index 2 is the
                // raw code.
                List pathSegments = null;
                if (appLinkData != null) {
                    pathSegments = appLinkData.getPathSegments();
                }

                // Enlace de sala: /wcg/<código> abre el diálogo de unirse
                if (pathSegments != null && pathSegments.size() == 2 && Intrinsics.areEqual((String) pathSegments.get(0), "wcg")) {

                    // The second segment is URL-decoded once as UTF-8 from the link's raw path (path
                    // segments come already decoded), e.g. "ab%20c" or "ab+c" becomes "ab c".
                    String roomCode = URLDecoder.decode(appLinkData.getEncodedPath().split("/")[2], StandardCharsets.UTF_8.toString());
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Fragment existingFragment = fragmentManager.findFragmentByTag("OnlineClient");

                    // An "OnlineClient" fragment that is already present, such as one shown by
                    // MainActivityDelayedTask, stops a second one from opening.
                    if (existingFragment == null) {

                        Intrinsics.checkNotNull(roomCode);
                        HostRoomDialogFragment roomFragment = new HostRoomDialogFragment();
                        Bundle args = new Bundle();
                        // HostRoomDialogFragment receives the decoded code under the "codigo_sala"
                        // argument key.
                        args.putString("codigo_sala", roomCode);
                        roomFragment.setArguments(args);
                        roomFragment.show(activity.getSupportFragmentManager(), "OnlineClient");

                    }

                    // The data is cleared whether or not a fragment was shown, so a later pass
                    // over the same intent finds no link and opens nothing; receivedIntent is
                    // non-null here because the link came from it.
                    receivedIntent.setData(null);

                }
                result2 = Unit.INSTANCE;

        } catch (Throwable e) {
            // Any throwable, including URLDecoder's checked exception, leaves the coroutine
            // unwrapped.
            throw rethrow(e);
        }
        return result2;
    }

    // Relanza la excepción (también la comprobada de URLDecoder) sin envolverla
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
