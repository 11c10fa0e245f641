/*
 * Opens the games-service screens from CardsSettingsFragment. Index 0 requests the achievements
 * intent, and any other index requests the all-leaderboards intent, each as an asynchronous Task.
 * Only a success listener is attached, wrapping an IntentForwarder bound to the fragment, so a
 * failed request produces no callback here.
 */
package app.lobby;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.games_v2.zzaq;
import com.google.android.gms.internal.games_v2.zzbr;
import com.google.android.gms.internal.games_v2.zzdj;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;
import playgames.GamesClients;
import taskcallbacks.SuccessCallback;

public final class GamesMenuListener implements View.OnClickListener {
    public final /* synthetic */ int which;
    public final /* synthetic */ CardsSettingsFragment fragment;

    public /* synthetic */ GamesMenuListener(CardsSettingsFragment cardsSettingsFragment, int i) {
        this.which = i;
        this.fragment = cardsSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.which) {
            case 0:
                final CardsSettingsFragment cardsSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(cardsSettingsFragment, "this$0");
                // The activity is only checked for being set, not used. If it is unset, the click
                // aborts with UninitializedPropertyAccessException before any request starts.
                if (cardsSettingsFragment.activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                Task<Intent> achievementsIntent = GamesClients.achievementsClient().getAchievementsIntent();
                final IntentForwarder intentForwarder = new IntentForwarder(cardsSettingsFragment, 0);
                // IntentForwarder index 0 and SuccessCallback index 5 belong to the achievements
                // request. The leaderboard branch uses 1 and 6.
                achievementsIntent.addOnSuccessListener(new SuccessCallback(intentForwarder, 5));
                return;
            default:
                final CardsSettingsFragment cardsSettingsFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(cardsSettingsFragment2, "this$0");
                if (cardsSettingsFragment2.activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // Unlike the achievements branch, this client is built inline from zzbr, zzaq and
                // zzdj rather than taken from GamesClients.
                zzbr.zzb();
                Task<Intent> allLeaderboardsIntent = new zzdj(zzaq.zza(zzbr.zza())).getAllLeaderboardsIntent();
                final IntentForwarder intentForwarder2 = new IntentForwarder(cardsSettingsFragment2, 1);
                allLeaderboardsIntent.addOnSuccessListener(new SuccessCallback(intentForwarder2, 6));
                return;
        }
    }
}
