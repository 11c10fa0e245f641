/*
 * Routes a click to one of several handlers chosen by the integer kind, with owner and extra
 * reinterpreted by cast for each kind, so a mismatched pair fails with a ClassCastException at
 * click time. Kind 0 wraps a snackbar action. Kind 1 drives the game's main button by screen mode:
 * it reads the round state, writes it back through the view model and launches coroutine steps on
 * the activity's lifecycle scope. Kind 2 deletes a card text from a word list and stores the list
 * again, kind 3 opens a color editor, and any other kind captures a screenshot.
 */
package app.game.click

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.cardgame.ui.ColorItemViewHolder
import app.cardgame.ui.WordListAdapter
import util.AppState
import databinding.ActivityGameBinding
import app.game.coroutines.FullScreenAdCallback
import enums.GameMode
import app.lobby.ColorEditFragment
import app.lobby.QuestionFragment
import screenshot.ScreenshotBinding
import app.util.ScreenshotUtils
import com.ralrazo.cardsgame.R
import com.ralrazo.cardsgame.ui.activities.GameActivity
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.RecyclerView
import app.game.coroutines.awaitGameStatus
import app.game.coroutines.resetRoundWithQuestion
import app.game.coroutines.shareSession
import app.game.coroutines.pickQuestion
import app.game.coroutines.waitForGameReady
import com.google.android.material.snackbar.Snackbar

class ClickDispatcher(
    val kind: Int,
    val owner: Any?,
    val extra: Any?,
) : View.OnClickListener {

    /**
     * A single instance serves one role, fixed at construction, so kind never changes between
     * clicks.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val snackbar = owner as Snackbar
                (extra as View.OnClickListener).onClick(v)
                // The wrapped listener runs first, then the snackbar is dismissed.
                snackbar.dismiss()
            }
            1 -> {
                val activity = owner as GameActivity
                val binding = extra as ActivityGameBinding
                // Any speech job still running is cancelled before the click changes game state.
                activity.speechJob?.cancel()
                // Branches follow the declaration order of the screen mode constants.
                when (AppState.screenMode.ordinal) {
                    0 -> {
                        val game = activity.game
                        val text = binding.buttonMain.text
                        when {
                            // The quest text path only applies with more than two entries in
                            // playersLead; a player whose lead count is 0 gets a disabled button
                            // and a snackbar instead of a new round.
                            text == activity.getString(R.string.btn_quest) &&
                                game.playersLead.size > 2 -> {
                                if (game.playersLead[activity.playerName] == 0) {
                                    binding.buttonMain.isEnabled = false
                                    val message = activity.getString(R.string.only_one_left)
                                    activity.runOnUiThread { activity.showSnackbar(message) }
                                } else {
                                    activity.lifecycleScope.launch {
                                        activity.resetRoundWithQuestion()
                                    }
                                }
                            }
                            // A limit of 0 never ends the game here; with limit 5, the click that
                            // finds times at 6 exits instead of starting another question.
                            game.limit != 0 && game.limit + 1 == game.times ->
                                activity.exitGame("End Game")
                            else ->
                                activity.lifecycleScope.launch {
                                    // The translation preference is read on each click and passed
                                    // to question picking before the game starts.
                                    activity.viewModel.startGame(activity.pickQuestion(activity.prefs.getBoolean("translation")))
                                }
                        }
                    }

                    1 -> {
                        val game = activity.game
                        val text = binding.buttonMain.text
                        // The button text decides between settling a multi-player vote and
                        // submitting this player's own answer.
                        if (text == activity.getString(R.string.update2Text) &&
                            game.playersLead.size > 2
                        ) {
                            if (game.playersLead[activity.playerName] == 0) {
                                binding.buttonMain.isEnabled = false
                                val message = activity.getString(R.string.only_one_left)
                                activity.runOnUiThread { activity.showSnackbar(message) }
                            } else {
                                val viewModel = activity.viewModel
                                val answer = activity.resposta
                                // The answer and count are written into the state value as read,
                                // then the whole state is saved.
                                val updated = viewModel.gameState.value
                                val current = updated.playersLead[answer.player] ?: 0
                                updated.answers[answer.player] = answer.text
                                // The answering player's count drops by one but stops at zero: 2
                                // becomes 1, while 0 stays 0; a player missing from the map is
                                // treated as 0.
                                updated.playersLead[answer.player] =
                                    if (current > 0) current - 1 else current
                                viewModel.saveGame(updated)
                                val button = activity.binding.buttonMain
                                button.isEnabled = false
                                // Disabling the button and showing the wait text blocks a second
                                // submit until the state changes.
                                button.text = activity.getString(R.string.btn_wait)
                            }
                        } else {
                            val viewModel = activity.viewModel
                            val answer = activity.resposta
                            // This path works on a copy of the current state, which replaces the
                            // stored value once saved.
                            val updated = viewModel.gameState.value.copy()
                            updated.answers[answer.player] = answer.text
                            // With exactly two lead entries the answer is final at once: it
                            // becomes the choice, the mode turns DEFINED, the round counter rises
                            // and the player gains one lead point. Otherwise the mode is WAITING
                            // for others.
                            if (updated.playersLead.size == 2) {
                                updated.choice = answer.text
                                updated.gameMode = GameMode.DEFINED
                                updated.times++
                                updated.playersLead[answer.player] =
                                    (updated.playersLead[answer.player] ?: 0) + 1
                            } else {
                                updated.gameMode = GameMode.WAITING
                            }
                            viewModel.saveGame(updated)
                            val button = activity.binding.buttonMain
                            button.isEnabled = false
                            button.text = activity.getString(R.string.btn_wait)
                        }
                    }

                    2 -> {
                        val text = binding.buttonMain.text
                        when {
                            // In this mode the button text, not a separate flag, selects among
                            // showing the answer, sharing, and waiting for status.
                            text == activity.getString(R.string.btn_update) -> activity.showAnswer()

                            text == activity.getString(R.string.btn_share) -> {
                                val ad = activity.interstitialAd
                                // A loaded interstitial is shown through shareSession with a
                                // callback bound to this activity; when none is loaded a load is
                                // requested and no share happens on this click.
                                if (ad != null) {
                                    ad.fullScreenContentCallback = FullScreenAdCallback(activity)
                                    activity.lifecycleScope.launch {
                                        activity.shareSession(ad)
                                    }
                                } else {
                                    activity.loadAd()
                                }
                                // Waiting for the game to be ready is launched whether or not an
                                // ad was available.
                                activity.lifecycleScope.launch {
                                    activity.waitForGameReady()
                                }
                            }

                            else ->
                                activity.lifecycleScope.launch {
                                    activity.awaitGameStatus()
                                }
                        }
                    }
                }
            }
            2 -> {
                val holder = owner as WordListAdapter
                val parent = extra as ViewGroup
                val colorString =
                    ((parent as RecyclerView).findContainingViewHolder(v) as ColorItemViewHolder).binding.second.text.toString().replace("_", "%1\$s")
                holder.words.remove(colorString)
                // The shortened list is stored under the adapter's name right away, before any
                // view is updated.
                holder.wordStore.putList(holder.name, holder.words)
                // Only the names White and Black refresh views; any other name just removes and
                // stores.
                val isWhite = holder.name == "White"
                val parentBinding = holder.parentBinding
                if (isWhite) {
                    // An emptied list swaps the recycler for its empty-state text rather than
                    // showing a blank list.
                    if (holder.words.isEmpty()) {
                        parentBinding.emptyWText.visibility = View.VISIBLE
                        parentBinding.recyclerWhite.visibility = View.GONE
                    } else {
                        holder.words = holder.words
                        holder.notifyDataSetChanged()
                    }
                    // The count text is refreshed in both cases, so it shows 0 once the list is
                    // empty.
                    parentBinding.whiteCountText.text =
                        parent.context.getString(R.string.white_card, holder.words.size)
                } else if (holder.name == "Black") {
                    if (holder.words.isEmpty()) {
                        parentBinding.emptyBText.visibility = View.VISIBLE
                        parentBinding.recyclerBlack.visibility = View.GONE
                    } else {
                        holder.words = holder.words
                        holder.notifyDataSetChanged()
                    }
                    parentBinding.blackCountText.text =
                        parent.context.getString(R.string.black_card, holder.words.size)
                }
            }
            3 -> {
                val name = owner as String
                val holder = extra as ColorItemViewHolder
                val color = holder.color
                val fragment = ColorEditFragment()
                // The editor reads the text and its current color from these two argument keys.
                val args = Bundle().apply {
                    putString("stringEdit", name)
                    putString("colorSel", color)
                }
                fragment.arguments = args
                val fragmentView = holder.fragment
                // The holder's fragment is detached and the editor is added under the tag Quest
                // without a container; commit schedules the transaction rather than running it at
                // once.
                fragmentView.requireActivity().supportFragmentManager.beginTransaction()
                    .detach(fragmentView)
                    .add(fragment, "Quest")
                    .commit()
            }
            else -> {
                val fragmentView = owner as QuestionFragment
                val binding = extra as ScreenshotBinding
                val activity = fragmentView.activity
                // The switch state is passed with the capture area, so one click yields a
                // different bitmap depending on that toggle.
                val bitmap = ScreenshotUtils.capture(
                    activity,
                    binding.screenshotArea,
                    binding.screenshotSwitch.isChecked,
                )
                // The captured bitmap is handed back to the fragment that owns the screenshot
                // controls.
                fragmentView.onScreenshot(bitmap)
            }
        }
    }
}
