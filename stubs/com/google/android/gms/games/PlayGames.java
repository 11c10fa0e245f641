// Stand-in for Play Games v2's PlayGames client factory (the player is never signed in).
package com.google.android.gms.games;

import android.app.Activity;

import com.google.android.gms.internal.games_v2.zzce;

public final class PlayGames {
    public static AchievementsClient getAchievementsClient(Activity activity) {
        return new zzce();
    }
}
