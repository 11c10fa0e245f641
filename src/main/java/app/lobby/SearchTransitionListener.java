package app.lobby;

import com.google.android.material.search.SearchView;

import app.watchers.QueryTextWatcher;

/**
 * The join sheet's search view: when it opens, the results list is filled from the rooms listed now and the text
 * already typed.
 */
public final class SearchTransitionListener implements SearchView.TransitionListener {
    public final HostRoomDialogFragment sheet;

    public SearchTransitionListener(HostRoomDialogFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onStateChanged(SearchView searchView, SearchView.TransitionState previousState,
            SearchView.TransitionState newState) {
        if (newState == SearchView.TransitionState.SHOWING) {
            QueryTextWatcher.filter(sheet, searchView.getText());
        }
    }
}
