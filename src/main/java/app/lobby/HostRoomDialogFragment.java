/*
 * Shows a room screen as a bottom sheet. onCreate reads the player name from SharedPrefs and the
 * room code from the fragment arguments. onCreateView binds the host_room layout, wires the search
 * view and three section views, and attaches three GameListAdapters that share one GamePresenter.
 * onStart registers a ForwardingAdapter as a value listener on the GameViewModel's room query and
 * replaces any earlier one; onDismiss detaches it, onCancel detaches it only when the player is in
 * the room's lead map, and both clear the keep-screen-on flag. Calls must follow the fragment
 * lifecycle, since activity, binding and observer are only filled by onCreate, onCreateView and
 * onStart.
 */
package app.lobby;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.S_2;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HostRoomBinding;
import app.bridge.ForwardingAdapter;
import app.cardgame.ui.GameListAdapter;
import com.google.firebase.database.Query;
import app.flow.CardDialogHelper;
import app.fragment.ViewModelOwnerLambda;
import app.functions.FactoryProducerLambda;
import app.game.GameViewModel;
import app.game.SharedPrefs;
import app.game.coroutines.GamePresenter;
import app.launcher.CoroutineLauncher;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import base.BaseDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.LazyKt;
import app.viewbinding.ViewLookup;
import androidx.lifecycle.ViewModelLazy;
import app.watchers.QueryTextWatcher;
import com.ralrazo.cardsgame.R;
import com.ralrazo.cardsgame.models.GameModel;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fields without an initial value are filled in lifecycle order. Where a step needs one of them,
 * the read goes through an Intrinsics.throwUninitializedPropertyAccessException guard, so using it
 * before its lifecycle step throws instead of carrying a null forward.
 */
public final class HostRoomDialogFragment extends BaseDialogFragment {
    /**
     * Built in onCreateView only after every required child view has been found; if a lookup
     * fails, the method throws and this field stays null.
     */
    public HostRoomBinding binding;
    /**
     * Set from requireActivity in onCreate, which throws when the fragment is not attached. It is
     * the Context for the adapters and the window whose keep-screen-on flag is cleared.
     */
    public AppCompatActivity activity;
    /**
     * Empty until onCreate loads the stored "PlayerName"; onCancel uses it as the key into the
     * room's lead map and as the player to remove.
     */
    public String playerName = "";
    /**
     * Value of the "codigo_sala" argument, or null when the fragment has no arguments or the
     * bundle lacks that key.
     */
    public String roomCode;
    /**
     * Assigned in onCreateDialog, so it is null until the dialog has been created.
     */
    public BottomSheetDialog hostDialog;
    /**
     * Creates the GameViewModel on the first getValue and returns that same instance on later
     * calls.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * While this stays null, onCancel skips removing the player and leaves the room listener
     * registered.
     */
    public GameModel gameModel;
    public List players = new ArrayList<>();
    /**
     * Built from the activity in onCreate, so it cannot be read earlier.
     */
    public SharedPrefs preferences;
    /** The same preferences under the name GamePresenter and UiStateHandler read. */
    public SharedPrefs mSharedPreferences;
    /**
     * A single GamePresenter built with this fragment and mode 7, passed as the item listener to
     * all three adapters.
     */
    public final GamePresenter itemClickListener;
    /**
     * Adapter for the menu list, built with 1 as its last argument, while cAdapter and sAdapter
     * are built with 0.
     */
    public GameListAdapter adapter;
    /**
     * Backs the lJugadores RecyclerView, which the binding holds as recyclerSalasCreated.
     */
    public GameListAdapter cAdapter;
    /**
     * Backs the lSpectators RecyclerView, which the binding holds as recyclerSalasStarted.
     */
    public GameListAdapter sAdapter;
    /**
     * Room listener currently registered, or null before the first onStart. It is replaced on
     * every start and unregistered in onCancel or onDismiss.
     */
    public ForwardingAdapter observer;

    /**
     * Sets up only the view-model lazy and the presenter; the activity, the arguments and the
     * views are read later in onCreate and onCreateView.
     */
    public HostRoomDialogFragment() {
        FragmentOwnerLambda ownerProducer = new FragmentOwnerLambda(0, this);
        // LazyThreadSafetyMode.NONE resolves the owner once with no locking, so the lazy must only
        // be read from one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ViewModelOwnerLambda(ownerProducer, 1));
        // The same ownerLazy feeds the store, factory and extras producers, so all three come from
        // a single owner lookup.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GameViewModel.class),
                new ViewModelStoreLambda(ownerLazy, 0),
                new FactoryProducerLambda(5, this, ownerLazy),
                new ViewModelStoreLambda(ownerLazy, 1));
        this.itemClickListener = new GamePresenter(this, 7);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        this.activity = (AppCompatActivity) requireActivity();
        this.preferences = new SharedPrefs(this.activity);
        this.mSharedPreferences = this.preferences;
        // Read once per creation, so a name changed in preferences later is only seen when the
        // fragment is created again.
        this.playerName = preferences.getString("PlayerName");
        Bundle arguments = getArguments();
        // Example: a fragment created with no arguments, or with a bundle missing "codigo_sala",
        // leaves roomCode null.
        this.roomCode = arguments != null ? arguments.getString("codigo_sala") : null;
    }

    /**
     * Binds the views without a generated binding. Before each lookup, i is set to that view's id.
     * When a lookup returns null, the nested ifs fall through to the throw at the end, which names
     * the first missing view. Example: if btnCompartir is absent, i holds R.id.btnCompartir and
     * the exception message ends with that resource's name.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with a null parent and attachToRoot false, so the container argument plays no
        // part in the layout params.
        View view = inflater.inflate(R.layout.host_room, null, false);
        int i = R.id.anchor_drag_handle;
        // The drag handle, the progress indicator and the textSpectators view are only checked for
        // presence and are not stored in the binding.
        BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewLookup.findChildViewById(view, R.id.anchor_drag_handle);
        if (dragHandle != null) {
            i = R.id.btnCompartir;
            MaterialButton compartirButton = (MaterialButton) ViewLookup.findChildViewById(view, R.id.btnCompartir);
            if (compartirButton != null) {
                i = R.id.cLista;
                LinearLayout cListaLayout = (LinearLayout) ViewLookup.findChildViewById(view, R.id.cLista);
                if (cListaLayout != null) {
                    // The cast relies on the layout's top element being a RelativeLayout.
                    RelativeLayout root = (RelativeLayout) view;
                    i = R.id.codigoSala;
                    TextView codigoSalaView = (TextView) ViewLookup.findChildViewById(view, R.id.codigoSala);
                    if (codigoSalaView != null) {
                        i = R.id.crearSalaProgress;
                        LinearProgressIndicator crearSalaProgress = (LinearProgressIndicator) ViewLookup.findChildViewById(view, R.id.crearSalaProgress);
                        if (crearSalaProgress != null) {
                            i = R.id.lJugadores;
                            RecyclerView lJugadoresView = (RecyclerView) ViewLookup.findChildViewById(view, R.id.lJugadores);
                            if (lJugadoresView != null) {
                                i = R.id.lMenu;
                                RecyclerView lMenuView = (RecyclerView) ViewLookup.findChildViewById(view, R.id.lMenu);
                                if (lMenuView != null) {
                                    i = R.id.lSpectators;
                                    RecyclerView lSpectatorsView = (RecyclerView) ViewLookup.findChildViewById(view, R.id.lSpectators);
                                    if (lSpectatorsView != null) {
                                        i = R.id.lseleccionados;
                                        LinearLayout lseleccionadosLayout = (LinearLayout) ViewLookup.findChildViewById(view, R.id.lseleccionados);
                                        if (lseleccionadosLayout != null) {
                                            i = R.id.search_bar;
                                            SearchBar searchBar = (SearchBar) ViewLookup.findChildViewById(view, R.id.search_bar);
                                            if (searchBar != null) {
                                                i = R.id.search_view;
                                                SearchView searchView = (SearchView) ViewLookup.findChildViewById(view, R.id.search_view);
                                                if (searchView != null) {
                                                    i = R.id.textDeseleccionar;
                                                    TextView textDeseleccionarView = (TextView) ViewLookup.findChildViewById(view, R.id.textDeseleccionar);
                                                    if (textDeseleccionarView != null) {
                                                        i = R.id.textJugadores;
                                                        TextView textJugadoresView = (TextView) ViewLookup.findChildViewById(view, R.id.textJugadores);
                                                        if (textJugadoresView != null) {
                                                            i = R.id.textSpectators;
                                                            if ((TextView) ViewLookup.findChildViewById(view, R.id.textSpectators) != null) {
                                                                i = R.id.txtTitulo;
                                                                TextView txtTituloView = (TextView) ViewLookup.findChildViewById(view, R.id.txtTitulo);
                                                                if (txtTituloView != null) {
                                                                    // Each binding field takes a view looked up above,
                                                                    // and the field names differ from the ids. For
                                                                    // example, codigoSala goes into createdButton,
                                                                    // lJugadores into recyclerSalasCreated and
                                                                    // textDeseleccionar into startedButton.
                                                                    HostRoomBinding hostRoomBinding = new HostRoomBinding(0);
                                                                    hostRoomBinding.root = root;
                                                                    hostRoomBinding.shareButton = compartirButton;
                                                                    hostRoomBinding.salasLContainer = cListaLayout;
                                                                    hostRoomBinding.createdButton = codigoSalaView;
                                                                    hostRoomBinding.recyclerSalasCreated = lJugadoresView;
                                                                    hostRoomBinding.menuList = lMenuView;
                                                                    hostRoomBinding.recyclerSalasStarted = lSpectatorsView;
                                                                    hostRoomBinding.conectedLConatiner = lseleccionadosLayout;
                                                                    hostRoomBinding.searchView = searchView;
                                                                    hostRoomBinding.startedButton = textDeseleccionarView;
                                                                    hostRoomBinding.roomStatusText = textJugadoresView;
                                                                    hostRoomBinding.textEmpty = txtTituloView;
                                                                    this.binding = hostRoomBinding;
                                                                    // Links the search view to the bar, so tapping the
                                                                    // bar opens the search view.
                                                                    searchView.setupWithSearchBar(searchBar);
                                                                    SearchTransitionListener transitionListener = new SearchTransitionListener(this);
                                                                    searchView.addTransitionListener(transitionListener);
                                                                    TextView editText = searchView.getEditText();
                                                                    Intrinsics.checkNotNullExpressionValue(editText, "getEditText(...)");
                                                                    // Every edit of the search text reaches a
                                                                    // QueryTextWatcher built with this fragment and mode
                                                                    // 1.
                                                                    editText.addTextChangedListener(new QueryTextWatcher(this, 1));
                                                                    // IME_ACTION_DONE gives the keyboard a Done action
                                                                    // in place of a newline or next-field action.
                                                                    searchView.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);

                                                                    HostRoomBinding currentBinding = this.binding;
                                                                    if (currentBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // SectionToggleListeners with modes 0, 1 and 2 go on
                                                                    // the btnCompartir, codigoSala and textDeseleccionar
                                                                    // views, in that order.
                                                                    SectionToggleListener opt = new SectionToggleListener(this, 0);
                                                                    ((MaterialButton) currentBinding.shareButton).setOnClickListener(opt);
                                                                    currentBinding = this.binding;
                                                                    if (currentBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    opt = new SectionToggleListener(this, 1);
                                                                    currentBinding.createdButton.setOnClickListener(opt);
                                                                    currentBinding = this.binding;
                                                                    if (currentBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    opt = new SectionToggleListener(this, 2);
                                                                    currentBinding.startedButton.setOnClickListener(opt);
                                                                    // Each adapter starts with its own new empty list,
                                                                    // so the three adapters never share item storage.
                                                                    ArrayList cardList = new ArrayList<>();
                                                                    AppCompatActivity currentActivity = this.activity;
                                                                    if (currentActivity == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                        throw null;
                                                                    }
                                                                    GamePresenter listener = this.itemClickListener;
                                                                    this.adapter = new GameListAdapter(cardList, currentActivity, listener, 1);
                                                                    ArrayList playerList = new ArrayList<>();
                                                                    currentActivity = this.activity;
                                                                    if (currentActivity == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                        throw null;
                                                                    }
                                                                    this.cAdapter = new GameListAdapter(playerList, currentActivity, listener, 0);
                                                                    ArrayList allList = new ArrayList<>();
                                                                    currentActivity = this.activity;
                                                                    if (currentActivity == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                                                        throw null;
                                                                    }
                                                                    this.sAdapter = new GameListAdapter(allList, currentActivity, listener, 0);

                                                                    currentBinding = this.binding;
                                                                    if (currentBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    GameListAdapter currentAdapter = this.cAdapter;
                                                                    if (currentAdapter == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("cAdapter");
                                                                        throw null;
                                                                    }
                                                                    // All three adapters exist before any RecyclerView
                                                                    // receives one, and all are attached before the
                                                                    // coroutine below starts.
                                                                    currentBinding.recyclerSalasCreated.setAdapter(currentAdapter);
                                                                    currentBinding = this.binding;
                                                                    if (currentBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    currentAdapter = this.sAdapter;
                                                                    if (currentAdapter == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("sAdapter");
                                                                        throw null;
                                                                    }
                                                                    currentBinding.recyclerSalasStarted.setAdapter(currentAdapter);
                                                                    currentBinding = this.binding;
                                                                    if (currentBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    currentAdapter = this.adapter;
                                                                    if (currentAdapter == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                                        throw null;
                                                                    }
                                                                    ((RecyclerView) currentBinding.menuList).setAdapter(currentAdapter);

                                                                    // Started only once the binding and all three
                                                                    // adapters are in place; it receives this fragment.
                                                                    CoroutineLauncher.launch(S_2.f(this), null,
                                                                            new DeferredActionCoroutine(this, null), 3);
                                                                    currentBinding = this.binding;
                                                                    if (currentBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // This is the same object that inflate returned, now
                                                                    // typed as RelativeLayout.
                                                                    RelativeLayout rootView = (RelativeLayout) currentBinding.root;
                                                                    Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                                                                    return rootView;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i then holds the id of that view, and
        // getResourceName turns it into a readable name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    /**
     * Configures the sheet through CardDialogHelper and subscribes to the room query. It runs on
     * every start, so after a stop and restart a fresh ForwardingAdapter takes over. requireDialog
     * throws if the fragment has no dialog, and the cast requires a BottomSheetDialog.
     */
    @Override
    public final void onStart() {
        super.onStart();
        AppCompatActivity currentActivity = this.activity;
        if (currentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }

        CardDialogHelper.setupBottomSheet(currentActivity, (BottomSheetDialog) requireDialog());
        // The observer of an earlier start is let go first, so only one listens at a time.
        if (this.observer != null) {
            this.getViewModel().getRoomRepository().removeEventListener(this.observer);
        }
        this.observer = new ForwardingAdapter(this);
        // The value listener gets the query's current data first and then every later change,
        // until it is removed.
        Query roomQuery = this.getViewModel().getRoomRepository();
        ForwardingAdapter currentObserver = this.observer;
        if (currentObserver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("observer");
            throw null;
        }
        // Registers the observer as a value listener on the room query
        roomQuery.addValueEventListener(currentObserver);
    }

    /**
     * Keeps the base class's dialog in hostDialog; the cast throws if the base class built some
     * other Dialog type.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        this.hostDialog = (BottomSheetDialog) dialog;
        return dialog;
    }

    /**
     * The first call creates or fetches the GameViewModel through viewModelLazy; later calls
     * return the same instance.
     */
    public final GameViewModel getViewModel() {
        return (GameViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Removes the player from the room only when a game model is loaded and its lead map contains
     * this player's name; otherwise the listener stays for onDismiss to remove. Example:
     * playerName "P1" with lead map {"P1": 2} calls removePlayer("P1") and unsubscribes, while an
     * empty map only clears the screen flag.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        GameModel model = this.gameModel;
        if (model != null) {
            // A null lead map counts as not containing the player.
            Map<String, Integer> playersLead = model.getPlayersLead();
            if (playersLead != null && playersLead.containsKey(this.playerName)) {
                this.getViewModel().removePlayer(this.playerName);
                Query roomQuery = this.getViewModel().getRoomRepository();
                ForwardingAdapter currentObserver = this.observer;
                if (currentObserver == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("observer");
                    throw null;
                }

                roomQuery.removeEventListener(currentObserver);
            }
        }

        Activity currentActivity = this.activity;
        if (currentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The keep-screen-on flag is cleared whether or not the player was removed.
        currentActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Always unregisters the observer. This needs onStart to have run, because a null observer
     * makes the guard below throw; super.onDismiss runs first.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        Activity currentActivity = this.activity;
        if (currentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Cleared here too, so the flag is off even when the sheet closes without a cancel.
        currentActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Query roomQuery = this.getViewModel().getRoomRepository();
        ForwardingAdapter currentObserver = this.observer;
        if (currentObserver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("observer");
            throw null;
        }

        roomQuery.removeEventListener(currentObserver);
    }
}
