package app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.search.SearchView;

/** Views of the join sheet (R.layout.host_room); HostRoomDialogFragment fills the fields after construction. */
public final class HostRoomBinding {
    public RelativeLayout root;
    /** btnCompartir: leave or refresh. */
    public MaterialButton shareButton;
    /** cLista: the room lists. */
    public LinearLayout salasLContainer;
    /** codigoSala: header of the rooms still waiting. */
    public TextView createdButton;
    /** lJugadores: rooms still waiting. */
    public RecyclerView recyclerSalasCreated;
    /** lMenu: search results. */
    public RecyclerView menuList;
    /** lSpectators: rooms already playing. */
    public RecyclerView recyclerSalasStarted;
    /** lseleccionados: shown once a room is joined. */
    public LinearLayout conectedLConatiner;
    /** search_view. */
    public SearchView searchView;
    /** textDeseleccionar: header of the rooms already playing. */
    public TextView startedButton;
    /** textJugadores: status of the joined room. */
    public TextView roomStatusText;
    /** txtTitulo: shown when there is no room. */
    public TextView textEmpty;

    /** The int is not used. */
    public HostRoomBinding(int mask) {
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
