// Scrambled name of Play Games v2's LeaderboardsClient: scores are kept in this process only.
package com.google.android.gms.internal.games_v2;

import android.content.Intent;

import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class zzdj implements LeaderboardsClient {
    /** Last score submitted per leaderboard id (for tests). */
    public static final Map<String, Long> SCORES = new ConcurrentHashMap<>();

    public zzdj(zzaq handle) {
    }

    @Override
    public void submitScore(String leaderboardId, long score) {
        SCORES.put(leaderboardId, score);
    }

    @Override
    public Task<Intent> getAllLeaderboardsIntent() {
        return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS"));
    }
}
