/*
 * Click handler shared by two GameActivity buttons and told apart by mode. Mode 0 leaves through
 * exitGame. Any other mode pauses the music and opens a QuestionFragment sheet built from the
 * activity's current question and answer.
 */
package app.game.coroutines;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.ralrazo.cardsgame.ui.activities.GameActivity;

import app.flow.MusicPlayer;
import app.listeners.DialogDismissListener;
import app.lobby.QuestionFragment;

public final class ButtonClickListener implements View.OnClickListener {
   public final int mode;
   public final GameActivity activity;

   public ButtonClickListener(GameActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      GameActivity activity = this.activity;
      switch(this.mode) {
      case 0: {
         e7.h.e(activity, "this$0");
         activity.exitGame("From exit button");
         return;
      }
      default: {
         e7.h.e(activity, "this$0");
         // The paused flag is set only when the player was actually playing, so music that was
         // already stopped is not marked as paused.
         MusicPlayer musicPlayer = activity.musicPlayer.getValue();
         MediaPlayer player = musicPlayer.player;
         if (player.isPlaying()) {
            player.pause();
            musicPlayer.paused = true;
         }

         // Both question and answer must already be set on the activity when this button is
         // pressed; if either is null, the click ends at the throw and no sheet is shown.
         String pergunta = activity.question;
         if (pergunta == null) {
            e7.h.i("pergunta");
            throw null;
         }

         kotlin.Pair resposta = activity.answer;
         if (resposta == null) {
            e7.h.i("resposta");
            throw null;
         }

         // Only the second element of the answer pair reaches the sheet; the first element is
         // ignored here.
         String answer = (String) resposta.getSecond();
         e7.h.e(answer, "a");
         QuestionFragment fragment = new QuestionFragment();
         Bundle arguments = new Bundle();
         arguments.putString("question", pergunta);
         arguments.putString("answer", answer);
         fragment.setArguments(arguments);
         // The dialog does not exist before show(): the sheet hands its dismissal on (QuestionFragment.onDismiss).
         fragment.dismissListener = new DialogDismissListener(activity, 1);

         fragment.show(activity.getSupportFragmentManager(), "Share");
         return;
      }
      }
   }
}
