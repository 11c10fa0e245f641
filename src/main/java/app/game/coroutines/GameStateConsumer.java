/*
 * Flow collector for GameActivity with two roles picked by mode. Mode 0 receives a list of strings
 * and sets linearVisible and the soundToggle view from whether the list contains ads_free and
 * full_subs. Any other mode receives each GameModel, compares it with the previous activity.game
 * and stores it. It then refreshes the player text, the answer and round chips and the score list,
 * and runs the step for the model's game mode ordinal. Some steps read util.AppState.screenMode,
 * activity.game or gameSync and end at a throw when these are null.
 */
package app.game.coroutines;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.cardsgame.R;
import com.ralrazo.cardsgame.models.GameModel;
import com.ralrazo.cardsgame.ui.activities.GameActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.cardgame.ui.OptionListAdapter;
import app.cardgame.ui.ScoreListAdapter;
import app.flow.CardDialogHelper;
import app.flow.GameModelLauncher;
import app.game.GameViewModel;
import states.ScreenMode;
import kotlinx.coroutines.Job;

public final class GameStateConsumer implements kotlinx.coroutines.flow.FlowCollector {
   public final int mode;
   public final GameActivity activity;

   public GameStateConsumer(GameActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      switch(this.mode) {
      case 0: {
         List products = (List) value;
         boolean adsFree = products.contains("ads_free");
         GameActivity activity = this.activity;
         activity.linearVisible = adsFree;
         View speechButton = activity.getBinding().soundToggle;
         e7.h.d(speechButton, "speechButton");
         // 0 and 8 are View.VISIBLE and View.GONE, so the button shows only when full_subs is in
         // the list.
         speechButton.setVisibility(products.contains("full_subs") ? 0 : 8);
         return kotlin.Unit.INSTANCE;
      }
      default: {
         GameModel model = (GameModel) value;
         GameActivity activity = this.activity;
         GameModel previous = activity.game;
         // When the new model has fewer playersPic entries than the previous one, SendQuestion is
         // handed to n7.G_2.t; on the first emission previous is null, so this is skipped.
         if (previous != null && previous.getPlayersPic().size() > model.getPlayersPic().size()) {
            n7.G_2.t(androidx.lifecycle.S_2.f(activity), null, new SendQuestion(activity, null), 3);
         }

         activity.game = model;
         ArrayList names = new ArrayList<>();
         for (String name : model.getPlayersLead().keySet()) {
            names.add(name);
         }

         // The local player's own name is removed, so the text lists only the others; with keys
         // p1, p2 and the local name, the joined argument is "p1, p2" in the map's key order.
         names.remove(activity.playerName);
         activity.getBinding().playersTextView.setText(activity.getString(2131820633, R6.h.L(names, ", ", null, null, null, 62)));
         activity.getBinding().playersTextView.animate();
         activity.getBinding().cardInstructions2.setChecked(false);
         TextView answersChip = activity.getBinding().cardInstructions2;
         // The chip pairs the number of answers with the number of other players; with four
         // players and two answers the arguments are 2 and 3.
         Object[] answersArgs = new Object[]{model.getAnswers().size(), model.getPlayersLead().size() - 1};
         answersChip.setText(activity.getString(2131820713, answersArgs));
         String limit;
         // A limit of 0 is passed to the string as a fixed symbol rather than as 0; any other
         // limit is passed as its decimal text.
         if (model.getLimit() == 0) {
            limit = "\u221e";
         } else {
            limit = String.valueOf(model.getLimit());
         }

         TextView timesText = activity.getBinding().chipRound;
         Object[] timesArgs = new Object[]{model.getTimes(), limit};
         timesText.setText(activity.getString(2131820894, timesArgs));
         View placarButton = activity.getBinding().placarButton;
         e7.h.d(placarButton, "placarButton");
         // With three or more players the placar button shows and playersTextView is hidden; with
         // exactly two the text shows instead; with fewer both are hidden.
         placarButton.setVisibility(model.getPlayersLead().size() > 2 ? View.VISIBLE : View.GONE);
         View playersTextView = activity.getBinding().playersTextView;
         e7.h.d(playersTextView, "playersTextView");
         playersTextView.setVisibility(model.getPlayersLead().size() == 2 ? View.VISIBLE : View.GONE);
         Map<String, Integer> playersLead = model.getPlayersLead();
         Map<String, Integer> playersPic = model.getPlayersPic();
         // A new ScoreListAdapter replaces the recycler's adapter on every emission, so the score
         // list is rebuilt from the current maps each time.
         activity.scoreAdapter = new ScoreListAdapter(activity, playersLead, playersPic);
         RecyclerView scoreRecycler = activity.getBinding().scoreRecycler;
         ScoreListAdapter adapter = activity.scoreAdapter;
         if (adapter == null) {
            e7.h.i("adapter");
            throw null;
         }

         scoreRecycler.setAdapter(adapter);
         // Ordinals 0 and 5 or higher fall to default and change nothing beyond the common updates
         // above.
         switch(model.getGameMode().ordinal()) {
         case 1:
            activity.answer = new kotlin.Pair("", "");
            // A new question: this screen loads its next question and deals new answer cards
            // before the round is drawn.
            if (previous != null && !previous.getQuestion().equals(model.getQuestion())) {
               activity.setupJob = n7.G_2.t(androidx.lifecycle.S_2.f(activity), null, (kotlin.jvm.functions.Function2) new LoadGameDataCoroutine(activity, null), 3);
            }
            // UpdateScreenAfterSetup is handed to n7.G_2.t on every emission in this mode, not
            // only when the question changed.
            n7.G_2.t(androidx.lifecycle.S_2.f(activity), null, new UpdateScreenAfterSetup(activity), 3);
            break;
         case 2: {
            ScreenMode screenMode = util.AppState.screenMode;
            if (screenMode == null) {
               e7.h.i("screenMode");
               throw null;
            }

            // Only the HOST screen mode shows and fills the answers list; any other mode leaves it
            // untouched.
            if (screenMode == ScreenMode.HOST) {
               View recyclerRespostas = activity.getBinding().recyclerRespostas;
               e7.h.d(recyclerRespostas, "recyclerRespostas");
               recyclerRespostas.setVisibility(View.VISIBLE);
               Map<String, String> answers = model.getAnswers();
               java.util.List empty = R6.p.a;
               GamePresenter presenter = new GamePresenter(activity, 0);
               activity.respAdapter = new OptionListAdapter(answers, presenter, empty);
               RecyclerView answersRecycler = activity.getBinding().recyclerRespostas;
               OptionListAdapter respAdapter = activity.respAdapter;
               if (respAdapter == null) {
                  e7.h.i("respAdapter");
                  throw null;
               }

               answersRecycler.setAdapter(respAdapter);
               // When the answers reach the player count minus one, for example 3 answers among 4
               // players, the chip switches to the all_answered text and is checked.
               if (model.getAnswers().size() == model.getPlayersLead().size() - 1) {
                  activity.getBinding().cardInstructions2.setText(activity.getString(R.string.all_answered));
                  activity.getBinding().cardInstructions2.setChecked(true);
               }
            }
            break;
         }
         case 3:
            activity.question = model.getQuestion();
            String choice = model.getChoice();
            // The model's choice becomes the second element of answer, the part that
            // ButtonClickListener passes to the question sheet, and this is set before
            // showAnswer() runs.
            activity.answer = new kotlin.Pair("", choice);
            activity.showAnswer();
            break;
         case 4: {
            GameViewModel viewModel = activity.getViewModel();
            GameModel game = activity.game;
            if (game == null) {
               e7.h.i("game");
               throw null;
            }

            // The room is removed and GameModelLauncher is handed the current game before gameSync
            // is cancelled, so a null gameSync throws only after those two steps have run.
            viewModel.removeRoom(game.getRoom());
            GameModel currentGame = activity.game;
            if (currentGame == null) {
               e7.h.i("game");
               throw null;
            }

            n7.G_2.t(androidx.lifecycle.S_2.f(activity), null, new GameModelLauncher(activity, currentGame), 3);
            Job gameSync = activity.gameSync;
            if (gameSync == null) {
               e7.h.i("gameSync");
               throw null;
            }

            gameSync.cancel(null);
            break;
         }
         default:
            break;
         }

         return kotlin.Unit.INSTANCE;
      }
      }
   }
}
