// Placeholder name of Play Games v2's achievements client factory (PlayGames.getAchievementsClient without the activity).
package playgames;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.internal.games_v2.zzce;

public final class GamesClients {
    public static AchievementsClient achievementsClient() {
        return new zzce();
    }
}
