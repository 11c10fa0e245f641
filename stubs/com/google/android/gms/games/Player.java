// Stand-in for Play Games v2's Player; it extends the app's placeholder name account.PlayerAccount so a player passes where that is expected.
package com.google.android.gms.games;

public interface Player extends account.PlayerAccount {
    @Override
    String getDisplayName();
}
