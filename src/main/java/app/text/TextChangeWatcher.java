package app.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Pattern;

import app.lobby.CardsSettingsFragment;
import com.ralrazo.cardsgame.R;

/**
 * The app's text watchers, told apart by kind.
 * Kind 2 (the profile sheet's name field): stores the edited name as "PlayerName" and shows it on the main screen.
 * Like the name taken from Play Games, it is stripped of / $ . & # [ and ] (the name is a key in the room data); a
 * name that is blank after that is not stored, so the last good name stays.
 */
public final class TextChangeWatcher implements TextWatcher {
    private static final Pattern NOT_IN_NAMES = Pattern.compile("[/$.&#\\[\\]]");

    public final Object owner;
    public final int kind;

    public TextChangeWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind != 2) return;
        CardsSettingsFragment fragment = (CardsSettingsFragment) owner;
        String name = NOT_IN_NAMES.matcher(s.toString()).replaceAll("").trim();
        if (name.isEmpty()) return;
        fragment.playerName = name;
        fragment.preferences.putString("PlayerName", name);
        if (fragment.activity != null) {
            View nameText = fragment.activity.findViewById(R.id.playerNameText);
            if (nameText instanceof TextView) ((TextView) nameText).setText(name);
        }
    }
}
