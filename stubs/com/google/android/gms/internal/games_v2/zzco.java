// Scrambled name of Play Games v2's GamesSignInClient: the player is never signed in.
package com.google.android.gms.internal.games_v2;

import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class zzco implements GamesSignInClient {
    public zzco(zzax signIn, zzaq handle) {
    }

    @Override
    public Task<AuthenticationResult> isAuthenticated() {
        return Tasks.forResult(new AuthenticationResult(false));
    }
}
