package app.game

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.flow.BillingManager
import com.ralrazo.cardsgame.models.GameModel
import app.core.AdapterHolder
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import enums.GameMode

class GameViewModel(
    application: Application
) : AndroidViewModel(application) {
    private val _roomRepository by lazy { J4.c_2.a() }

    /** The database root as a Query: the rooms list listens here. */
    val roomRepository: J4.c_2
        get() = _roomRepository

    val gameState = MutableStateFlow(GameModel())

    val gameStateFlow = gameState.asStateFlow()

    /** The game screen's answer cards, set by the screen when it starts loading them. */
    lateinit var cardsFlow: Flow<List<String>>

    /** The room this view model listens to, and its listener; null while not listening. */
    private var listenedRoom: J4.c_2? = null
    private var roomListener: ValueEventListener? = null

    /**
     * Listens to one room: every change of `<room>` in the database reaches [gameState] (a removed
     * room becomes an empty game). A room listened to before is let go first.
     */
    fun connect(room: String) {
        leaveRoom(room)
        val ref = _roomRepository.b(room)
        val listener = AdapterHolder(this, 0)
        ref.addValueEventListener(listener)
        listenedRoom = ref
        roomListener = listener
    }

    /** Stops listening to the room (the argument names it for the callers; there is one room at a time). */
    fun leaveRoom(room: String) {
        val listener = roomListener ?: return
        listenedRoom?.removeEventListener(listener)
        listenedRoom = null
        roomListener = null
    }

    /**
     * When cleared, an ended game's room is deleted, then billing is released only if it was ever
     * set up.
     */
    override fun onCleared() {
        leaveRoom(gameState.value.room)
        val gameModel = gameState.value
        if (gameModel.gameMode == GameMode.ENDED)
            deleteRoom(gameModel.room)
        // _billing is lateinit, so reading billing before it is assigned would throw
        // UninitializedPropertyAccessException.
        if (::billingFlow.isInitialized) {
            billing.billingClient.endConnection()
        }
    }

    fun createRoom(sala: String) {
        viewModelScope.launch {
            connect(sala)
        }
    }

    /**
     * Hands the host role to the key after the current host, wrapping around. With keys [a, b, c]:
     * host c gives a, an unknown host gives a, and no players gives "".
     */
    fun nextHost(): String {
        val value = gameStateFlow.value
        return if (value.playersLead.isNotEmpty()) {
            val keys = (value.playersLead.keys).toMutableList()
            val j = keys.indexOf(value.host)
            val pos = if (j == -1)
                0
            else
                (j + 1) % keys.size
            keys[pos]
        }
        else {
            ""
        }
    }

    fun deleteRoom(room: String){
        removeRoom(room)
        _roomRepository.b(room).e(null)
    }

    fun removeRoom(sala: String){
        viewModelScope.launch {
            leaveRoom(sala)
        }
    }

    /**
     * The player is removed before nextHost runs, so a departing host is never chosen again. With
     * keys [a, b, c] and host b removed, b is not found and a becomes host.
     */
    fun removePlayer(player: String){
        gameStateFlow.value.let {
            it.playersLead.remove(player)
            it.playersPic.remove(player)
            it.host = nextHost()

            saveGame(it)
        }
    }

    fun startGame(q: String) {
        val model = gameState.value.copy(
            gameMode = GameMode.STARTED,
            question = q,
            choice = ""
        )
        model.answers.clear()
        // Each new round moves the host role to the next player.
        model.host = nextHost()
        saveGame(model)
    }

    fun saveGame(gm: GameModel) {
        _roomRepository.b(gm.room).e(gm)
    }

    // Publishes a room update; a started game left with a single player, or a missing room, resets to an empty game
    // (save: also write it to the room; the room listener passes false for what it has just read)
    @JvmOverloads
    fun updateGame(model: GameModel?, save: Boolean = true) {
        if (save && model != null) saveGame(model)
        viewModelScope.launch {
            if (model != null) {
                if (model.gameMode != GameMode.CREATED) {
                    if (model.playersLead.size > 1)
                        gameState.emit(model)
                    else
                        gameState.emit(GameModel())
                } else {
                    gameState.emit(model)
                }
            } else {
                gameState.emit(GameModel())
            }
        }
    }

    /** The billing manager holder, set by the screen that creates the manager. */
    lateinit var billingFlow: MutableStateFlow<BillingManager>

    var _billing: MutableStateFlow<BillingManager>
        get() = billingFlow
        set(value) {
            billingFlow = value
        }

    val billing: BillingManager
        get() = _billing.value

    /** Whether a billing manager was set on this view model. */
    val hasBilling: Boolean
        get() = ::billingFlow.isInitialized

    fun getBillingHelper(): BillingManager = billing

    val repository: BillingManager
        get() = billing

    /**
     * The callback runs once, before this returns. It gets true if any purchase matches one of
     * skus, and a "full_subs" purchase always counts.
     */
    fun checkSubscription(skus: Array<String>, callback: (Boolean) -> Unit){
        // Without a billing manager nothing is owned.
        if (!hasBilling) return callback(false)
        callback(billing.purchasesState.value.any {
            it in skus || it == "full_subs"
        })
    }

    /** Other names of [checkSubscription]. */
    fun checkPurchases(skus: Array<String>, callback: (Boolean) -> Unit) = checkSubscription(skus, callback)

    fun checkProducts(skus: Array<String>, callback: (Boolean) -> Unit) = checkSubscription(skus, callback)
}
