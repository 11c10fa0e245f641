/*
 * Adapts one stored target object to many callback interfaces at once: each method casts target to
 * the one type it needs, so only the methods that match the object actually passed in can run
 * without a ClassCastException. The kind field is read only in then(), where 5 selects the
 * reCAPTCHA chaining and any other value runs target as a Callable. The Context constructor opens
 * the app-id preferences and wipes them when a marker file has to be created. The header methods
 * pass names and values through w6.b_2 before delegating to a w6.z_2 target, while other methods
 * log profile-install results, measure child views for a y0.F_2 layout manager, rebuild a
 * bottom-sheet callback, set up a hosted game and back off failed token refreshes.
 */
package app.game.coroutines;

import Q.u0_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.ralrazo.cardsgame.models.GameModel;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;

import app.lobby.HostRoomDialogFragment;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import app.game.SharedPrefs;

import app.ui.ExpandSheetRunnable;

import y0.f0_2;

public final class GamePresenter implements Q.q_2, OnFailureListener, Continuation, t3.a_2, w0.c_2, w6.z_2, x3.g_2, x4.a_2, f0_2 {
    /**
     * Selects the branch in then(); the two-argument constructor takes it from the caller, and the
     * other constructors fix it at 11 or 2.
     */
    public final int kind;
    /**
     * The single delegate that every method casts; its runtime type must match the method being
     * called.
     */
    public final Object target;

    public GamePresenter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** The target as the answer cards read it: the game screen that shows them. */
    public Object getActivity() {
        return target;
    }

    /**
     * Wraps a w6.A_2 builder as target with kind fixed at 11.
     */
    public GamePresenter(w6.A_2 encodedParametersBuilder) {
        this.kind = 11;
        e7.h.e(encodedParametersBuilder, "encodedParametersBuilder");
        this.target = encodedParametersBuilder;
        boolean caseInsensitiveName = encodedParametersBuilder.a;
    }

    /**
     * Keeps the "com.google.android.gms.appid" preferences as target with kind 2, and clears them
     * when they already hold entries at the moment the marker file is first created.
     */
    public GamePresenter(Context context) {
        this.kind = 2;
        boolean empty = true;
        this.target = context.getSharedPreferences("com.google.android.gms.appid", 0);
        File noBackupFilesDir = F.h.getNoBackupFilesDir(context);
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        // An existing marker means an earlier run already did this check, so the preferences are
        // left alone.
        if (file.exists()) {
            return;
        }
        try {
            // Only the run that actually creates the marker inspects the preferences, and if
            // createNewFile returns false nothing is cleared. Example: a fresh install has empty
            // preferences and no marker, so the file is created and nothing is cleared;
            // preferences that hold entries but have no marker are wiped, as the "App restored"
            // log reports.
            if (file.createNewFile()) {
                synchronized (this) {
                    if (!((SharedPreferences) this.target).getAll().isEmpty()) {
                        empty = false;
                    }
                }
                if (!empty) {
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    synchronized (this) {
                        ((SharedPreferences) this.target).edit().clear().commit();
                    }
                }
            }
        } catch (IOException e) {
            // A failure to create the marker is only logged at debug level, and the preferences
            // stay as they are.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
            }
        }
    }

    @Override
    public Set a() {
        // Reads the set from what Z3.t_2.k returns for target, not from target itself.
        return ((D6.u_2) Z3.t_2.k((w6.z_2) this.target)).a();
    }

    /**
     * Looks up the name after passing it through w6.b_2.f with false, then maps every returned
     * value through w6.b_2.e into a new list; a missing name gives null, not an empty list.
     */
    @Override
    public List b(String name) {
        e7.h.e(name, "name");
        String encodedName = w6.b_2.f(name, false);
        List encodedValues = ((w6.z_2) this.target).b(encodedName);
        if (encodedValues != null) {
            Iterable iterable = (Iterable) encodedValues;
            ArrayList arrayList = new ArrayList(R6.j_2.D(iterable, 10));
            for (String str : (Iterable<String>) iterable) {
                arrayList.add(w6.b_2.e(str, 0, 0, 11, true));
            }
            return arrayList;
        }
        return null;
    }

    /**
     * Turns a profile-installer result code into its label, logs it and hands the code to the
     * ProfileInstallReceiver, which must be target.
     */
    @Override
    public void c(int code, Serializable serializable) {
        String str;
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            // Code 9 and any unknown code log an empty message.
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 log at error level with serializable cast to Throwable, so for those
        // codes the caller must pass a Throwable or null; for example, code 7 with an IOException
        // logs its stack trace.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", str);
        } else {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    @Override
    public void clear() {
        ((w6.z_2) this.target).clear();
    }

    @Override
    public int d() {
        y0.F_2 layoutManager = (y0.F_2) this.target;
        return layoutManager.o - layoutManager.D();
    }

    /**
     * Gives the top edge of a child including its decoration inset and margin: top 100, b.top 8
     * and topMargin 4 give 88. The view's layout params must be y0.G_2.
     */
    @Override
    public int e(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (y0.G_2) view.getLayoutParams();
        ((y0.F_2) this.target).getClass();
        return view.getTop() - ((y0.G_2) view.getLayoutParams()).b.top - layoutParams.topMargin;
    }

    /**
     * Stores the values under the name, passing the name through w6.b_2.f with false and each
     * value with true, so names and values are handled differently.
     */
    @Override
    public void f(String name, Iterable values) {
        e7.h.e(name, "name");
        e7.h.e(values, "values");
        String encodedName = w6.b_2.f(name, false);
        ArrayList arrayList = new ArrayList(R6.j_2.D(values, 10));
        for (String value : (Iterable<String>) values) {
            e7.h.e(value, "<this>");
            arrayList.add(w6.b_2.f(value, true));
        }
        ((w6.z_2) this.target).f(encodedName, arrayList);
    }

    /**
     * Replaces the dialog's bottom-sheet callback with one built from the new insets; removing the
     * old one first keeps a single callback of this kind registered on dialog.f. The insets are
     * returned unchanged.
     */
    @Override
    public u0_2 g(View view, u0_2 insets) {
        s3.e dialog = (s3.e) this.target;
        s3.d_2 callback = dialog.C;
        if (callback != null) {
            dialog.f.removeBottomSheetCallback(callback);
        }
        s3.d_2 newCallback = new s3.d_2(dialog.y, insets);
        dialog.C = newCallback;
        newCallback.e(dialog.getWindow());
        BottomSheetBehavior bottomSheetBehavior = dialog.f;
        s3.d_2 currentCallback = dialog.C;
        bottomSheetBehavior.addBottomSheetCallback(currentCallback);
        return insets;
    }

    @Override
    public void h() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public boolean i(String name) {
        e7.h.e(name, "name");
        String encodedName = w6.b_2.f(name, false);
        return ((w6.z_2) this.target).i(encodedName);
    }

    @Override
    public boolean isEmpty() {
        return ((w6.z_2) this.target).isEmpty();
    }

    @Override
    public View j(int index) {
        return ((y0.F_2) this.target).u(index);
    }

    @Override
    public int k() {
        return ((y0.F_2) this.target).G();
    }

    /**
     * Sets a single value, handling the name and value the same way f does.
     */
    @Override
    public void l(String name, String value) {
        e7.h.e(name, "name");
        e7.h.e(value, "value");
        String encodedName = w6.b_2.f(name, false);
        String encodedValue = w6.b_2.f(value, true);
        ((w6.z_2) this.target).l(encodedName, encodedValue);
    }

    /**
     * Mirror of e for the bottom edge: bottom 200, b.bottom 8 and bottomMargin 4 give 212.
     */
    @Override
    public int m(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (y0.G_2) view.getLayoutParams();
        ((y0.F_2) this.target).getClass();
        return view.getBottom() + ((y0.G_2) view.getLayoutParams()).b.bottom + layoutParams.bottomMargin;
    }

    /**
     * Forwards the bundle to target under "clx" and "_ae"; target must be an n4.c_2.
     */
    @Override
    public void n(Bundle bundle) {
        n4.c_2 analytics = (n4.c_2) ((n4.b_2) this.target);
        analytics.a("clx", "_ae", bundle);
    }

    /**
     * Maps each name from target through w6.b_2.e and gathers the results with R6.h.b0 into the
     * returned set.
     */
    @Override
    public Set names() {
        Set names = ((w6.z_2) this.target).names();
        Iterable iterable = (Iterable) names;
        ArrayList arrayList = new ArrayList(R6.j_2.D(iterable, 10));
        for (String str : (Iterable<String>) iterable) {
            arrayList.add(w6.b_2.e(str, 0, 0, 15, false));
        }
        return R6.h.b0(arrayList);
    }

    /**
     * Prepares a hosted room, with target as the HostRoomDialogFragment. A model whose version is
     * not 5110 stops at the check. Otherwise the host is added to the lead table with 0 and to the
     * picture table with the stored "PlayerPicture" (0 when unset), then the game is saved, and
     * only after that is the room connected.
     */
    public void syncPlayersFromModel(GameModel gm) {
        e7.h.e(gm, "gm");
        HostRoomDialogFragment hostRoomDialogFragment = (HostRoomDialogFragment) this.target;
        int gameVersion = gm.getGameVersion();
        // A game from another version is rejected with a message
        if (5110 != gameVersion) {
            androidx.appcompat.app.AppCompatActivity activity = hostRoomDialogFragment.activity;
            if (activity == null) {
                // An unset activity ends in a throw instead of a message.
                e7.h.i("activity");
                throw null;
            }
            String string = activity.getString(2131820716);
            e7.h.d(string, "getString(...)");
            // The message goes through runOnUiThread, so this method may itself run off the UI
            // thread.
            activity.runOnUiThread(new ExpandSheetRunnable(7, activity, string));
            return;
        }
        gm.getPlayersLead().put(hostRoomDialogFragment.playerName, 0);
        Map<String, Integer> playersPic = gm.getPlayersPic();
        String str = hostRoomDialogFragment.playerName;
        SharedPrefs sharedPrefs = hostRoomDialogFragment.mSharedPreferences;
        if (sharedPrefs == null) {
            e7.h.i("mSharedPreferences");
            throw null;
        }
        playersPic.put(str, Integer.valueOf(sharedPrefs.preferences.getInt("PlayerPicture", 0)));
        hostRoomDialogFragment.getViewModel().saveGame(gm);
        hostRoomDialogFragment.getViewModel().connect(gm.getRoom());
    }

    /**
     * Reacts only to j4.k_2 failures; any other exception is ignored and no retry is scheduled.
     * Trace: b of 120 becomes 240, a becomes now plus 240000 ms, and e is posted on d after 240000
     * ms. A value of 960 stays 960, and any value off the 30-to-960 doubling ladder, such as 45,
     * resets to 30.
     */
    @Override
    public void onFailure(Exception exception) {
        if (!(exception instanceof j4.k_2)) {
            return;
        }
        x2.a_2 logger = s4.g_2.f;
        logger.e("Failure to refresh token; scheduling refresh after failure");
        s4.g_2 tokenRefresher = (s4.g_2) ((c6.p) this.target).b;
        // b is cast to int before the comparison, so only the exact values 30, 60, 120, 240, 480
        // and 960 are recognised.
        int interval = (int) tokenRefresher.b;
        // Doubles the delay in seconds up to 960, otherwise starts again at 30
        tokenRefresher.b = (interval == 30 || interval == 60 || interval == 120 || interval == 240 || interval == 480) ? 2L * tokenRefresher.b : interval == 960 ? 960L : 30L;
        long currentTimeMillis = System.currentTimeMillis();
        tokenRefresher.a = (tokenRefresher.b * 1000L) + currentTimeMillis;
        logger.e(androidx.datastore.preferences.protobuf.g_2.i(tokenRefresher.a, "Scheduling refresh for "));
        tokenRefresher.d.postDelayed(tokenRefresher.e, tokenRefresher.b * 1000L);
    }

    /**
     * With kind 5, a successful task's RecaptchaTasksClient runs target as the action. A failed
     * task with an s4.o_2 error becomes a successful task with an empty result so the chain goes
     * on, while other errors stay failed. Any other kind ignores task and returns whatever
     * target's call() returns.
     */
    @Override
    public Object then(Task task) throws Exception {
        Task resultTask;
        switch (this.kind) {
            case 5:
                if (task.isSuccessful()) {
                    resultTask = ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.target);
                } else {
                    Exception exception = task.getException();
                    // A failed task without an exception makes checkNotNull throw here.
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(exception);
                    if (!(exception instanceof s4.o_2)) {
                        resultTask = Tasks.forException(exception);
                    } else {
                        if (Log.isLoggable("RecaptchaHandler", 4)) {
                            Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
                        }
                        resultTask = Tasks.forResult("");
                    }
                }
                return resultTask;
            default:
                return ((Callable) this.target).call();
        }
    }
}
