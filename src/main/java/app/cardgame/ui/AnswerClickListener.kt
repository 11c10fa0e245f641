/*
 * Handles a tap on one answer row of the game screen, and what it does depends on
 * AppState.screenMode. As host, once the answer count reaches the lead count minus one, it copies
 * the view model's game state with the tapped answer as the choice. On that copy it increments
 * times and the playersLead count under answer.first, then saves it. As client or solo player, it
 * toggles the tapped row's selection in respAdapter and updates the send button's label and
 * enabled state to match.
 */
package app.cardgame.ui

import android.view.View
import com.ralrazo.cardsgame.R
import com.ralrazo.cardsgame.ui.activities.GameActivity
import enums.GameMode
import states.ScreenMode
import util.AppState
import app.flow.CardDialogHelper

/**
 * selected tells whether this row was already the selected one, so a tap on it clears the
 * selection instead of setting it; defResp is the text recorded as the player's answer.
 */
class AnswerClickListener(
    private val holder: CardViewHolder,
    private val answer: Pair<String, String>?,
    private val defResp: String,
    private val selected: Boolean
): View.OnClickListener {

    override fun onClick(view: View?) {
        // Read at tap time, so the index reflects the row's current place in the adapter.
        val pos = holder.absoluteAdapterPosition
        (holder.listener.activity as GameActivity).let {
            when(AppState.screenMode) {
                ScreenMode.HOST -> {
                    val game = it.game
                    // only once every player except the lead has answered
                    if(game.playersLead.size - 1 == game.answers.size) {
                        if (answer != null) {
                            val viewModel = it.viewModel
                            val gameState = viewModel.gameState.value
                            gameState.copy(gameMode = GameMode.DEFINED, choice = answer.second).apply {
                                times += 1
                                // A key missing from playersLead starts at 1; a count of 2 becomes
                                // 3.
                                playersLead[answer.first] = playersLead[answer.first]?.inc() ?: 1
                                // Inside apply, this is the modified copy, so the saved state
                                // carries the new choice, times and counts.
                                viewModel.saveGame(this)
                            }
                        }
                    }
                }
                ScreenMode.CLIENT -> {
                    if (selected) {
                        it.binding.sendButton.isEnabled = false
                        it.respAdapter.let { adapter ->
                            adapter.selectedIndex = -1
                            adapter.notifyDataSetChanged()
                            it.binding.sendButton.text = if(it.game.answers.containsKey(it.playerName))
                                it.getString(R.string.update3Text)
                            else
                                it.getString(R.string.send)
                        }
                    } else {
                        it.respAdapter.run {
                            selectedIndex = pos
                            notifyDataSetChanged()
                            it.answer = Pair(it.playerName, defResp)
                            it.binding.sendButton.isEnabled = true
                            it.binding.sendButton.text = if(it.game.answers.containsKey(it.playerName)) {
                                // With more than two entries in playersLead, resending is blocked
                                // when this player's count is 0; a player with no entry may still
                                // send.
                                if(it.game.playersLead.size > 2) {
                                    it.binding.sendButton.isEnabled = it.game.playersLead[it.playerName]?.let{ it != 0 } ?: true
                                    it.getString(R.string.update2Text)
                                }
                                else
                                    it.getString(R.string.update1Text)
                            } else
                                it.getString(R.string.send)
                        }
                    }
                }
                // Solo play never disables the button; clearing the selection turns it back into
                // the create action.
                ScreenMode.ALONE -> {
                    if (selected) {
                        it.respAdapter.selectedIndex = -1
                        it.respAdapter.notifyDataSetChanged()
                        it.binding.sendButton.text = it.getString(R.string.create)
                    } else {
                        it.answer = Pair(it.playerName, defResp)
                        it.respAdapter.selectedIndex = pos
                        it.respAdapter.notifyDataSetChanged()
                        it.binding.sendButton.text = it.getString(R.string.send)
                    }
                }
            }
        }
    }
}
