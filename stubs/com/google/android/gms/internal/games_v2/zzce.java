// Scrambled name of Play Games v2's AchievementsClient: unlocks and steps are kept in this process only.
package com.google.android.gms.internal.games_v2;

import android.content.Intent;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class zzce implements AchievementsClient {
    /** Achievement ids unlocked and steps added per id (for tests). */
    public static final Set<String> UNLOCKED = ConcurrentHashMap.newKeySet();
    public static final Map<String, Integer> STEPS = new ConcurrentHashMap<>();

    @Override
    public void unlock(String id) {
        UNLOCKED.add(id);
    }

    @Override
    public void increment(String id, int numSteps) {
        STEPS.merge(id, numSteps, Integer::sum);
    }

    @Override
    public Task<Intent> getAchievementsIntent() {
        return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS"));
    }
}
