// Scrambled name of Play Games v2's PlayersClient: with nobody signed in, the current-player task fails.
package com.google.android.gms.internal.games_v2;

import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayersClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class zzef implements PlayersClient {
    public zzef(zzaq handle) {
    }

    @Override
    public Task<Player> getCurrentPlayer() {
        return Tasks.forException(new IllegalStateException("Not signed in to Play Games"));
    }
}
