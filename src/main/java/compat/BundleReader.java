package compat;

import android.os.Bundle;

import androidx.core.os.BundleCompat;

import com.ralrazo.cardsgame.models.GameModel;

/** Reads the typed values the sheets get in their arguments. */
public final class BundleReader {
    private BundleReader() {}

    /** The GameModel stored under "room", or null. */
    public static GameModel readGameModel(Bundle bundle) {
        return BundleCompat.getParcelable(bundle, "room", GameModel.class);
    }
}
