package app.game

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.flow.BillingManager
import com.ralrazo.cardsgame.models.GameModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import enums.GameMode

class GameViewModel(
    application: Application
) : androidx.lifecycle.a_2() {
    private val _roomRepository by lazy { J4.c_2.a() }

    /** The database root as a Query: the rooms list listens here. */
    val roomRepository: J4.c_2
        get() = _roomRepository

    private val gameState = MutableStateFlow(GameModel())

    val gameStateFlow = gameState.asStateFlow()

    /**
     * When cleared, an ended game's room is deleted, then billing is released only if it was ever
     * set up.
     */
    override fun b() {
        val gameModel = gameState.value
        if (gameModel.gameMode == GameMode.ENDED)
            deleteRoom(gameModel.room)
        // _billing is lateinit, so reading billing before it is assigned would throw
        // UninitializedPropertyAccessException.
        if (::_billing.isInitialized) {
            billing.billingClient.endConnection()
        }
    }

    fun createRoom(sala: String) {
        viewModelScope.launch {
            _roomRepository.b(sala).e(gameState.value)
        }
    }

    /**
     * Hands the host role to the key after the current host, wrapping around. With keys [a, b, c]:
     * host c gives a, an unknown host gives a, and no players gives "".
     */
    private fun nextHost(): String {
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
        val value = gameStateFlow.value
        removeRoom(room)
        _roomRepository.b(room).e(null)
    }

    fun removeRoom(sala: String){
        viewModelScope.launch {
            createRoom(sala)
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
    fun updateGame(model: GameModel?) {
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

    lateinit var _billing: MutableStateFlow<BillingManager>

    private val billing: BillingManager
        get() = _billing.value

    /**
     * The callback runs once, before this returns. It gets true if any purchase matches one of
     * skus, and a "full_subs" purchase always counts.
     */
    fun checkSubscription(skus: Array<String>, callback: (Boolean) -> Unit){
        callback(billing.purchasesState.value.any {
            it in skus || it == "full_subs"
        })
    }
}
