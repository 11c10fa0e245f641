// Placeholder name of Play Games v2's achievements client factory (PlayGames.getAchievementsClient without the activity).
package games;

import com.google.android.gms.internal.games_v2.zzce;

public final class GamesClientProvider {
    public static zzce getClient() {
        return new zzce();
    }
}
