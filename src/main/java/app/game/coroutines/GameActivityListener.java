/*
 * Serves GameActivity as two listeners. g() reacts to window insets by putting the activity into
 * full-screen mode. onComplete() receives a task whose result is a ReviewInfo and, when the task
 * succeeded, starts the review flow with that result.
 */
package app.game.coroutines;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrazo.cardsgame.ui.activities.GameActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import Q.q_2;
import Q.u0_2;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public final class GameActivityListener implements q_2, OnCompleteListener {
   public final GameActivity activity;

   public GameActivityListener(GameActivity activity) {
      this.activity = activity;
   }

   @Override
   public u0_2 g(View view, u0_2 insets) {
      GameActivity activity = this.activity;
      e7.h.e(activity, "this$0");
      e7.h.e(view, "<anonymous parameter 0>");
      Window window = activity.getWindow();
      ConstraintLayout root = activity.getBinding().getRoot();
      // From API 30 the window's own insets controller is used; older versions use the window
      // itself.
      WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, root);

      controller.hide(WindowInsetsCompat.Type.systemBars());
      // With this behaviour, a swipe from the screen edge brings the bars back only temporarily,
      // after which they hide again.
      controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
      return insets;
   }

   @Override
   public void onComplete(Task task) {
      GameActivity activity = this.activity;
      e7.h.e(activity, "this$0");
      e7.h.e(task, "task");
      // A failed task is ignored: no review is shown and nothing is reported.
      if (task.isSuccessful()) {
         ReviewManager reviewManager = (ReviewManager) activity.reviewManager.getValue();
         // The returned task is not kept, so nothing here waits for the review flow's outcome.
         reviewManager.launchReviewFlow(activity, (ReviewInfo) task.getResult());
      }

   }
}
