package app.watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrazo.cardsgame.models.GameModel;

import java.util.ArrayList;
import java.util.List;

import app.cardgame.ui.GameListAdapter;
import app.lobby.HostRoomDialogFragment;

/**
 * The join sheet's search field (kind 1): the compact results list (the sheet's adapter) shows the listed rooms
 * whose name contains the typed text, ignoring case; an empty text shows them all.
 */
public final class QueryTextWatcher implements TextWatcher {
    public final HostRoomDialogFragment sheet;
    public final int kind;

    public QueryTextWatcher(HostRoomDialogFragment sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    /** Fills the sheet's results list with the rooms matching query. */
    public static void filter(HostRoomDialogFragment sheet, CharSequence query) {
        GameListAdapter results = sheet.adapter;
        if (results == null) return;
        String text = query == null ? "" : query.toString().trim().toLowerCase();
        List<GameModel> matches = new ArrayList<>();
        for (Object item : sheet.players) {
            GameModel game = (GameModel) item;
            if (game.getRoom().toLowerCase().contains(text)) matches.add(game);
        }
        results.games = matches;
        results.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        filter(sheet, s);
    }
}
