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
import Q.v0_2;
import Q.w0_2;

/**
 * One listener for two GameActivity callbacks: window insets passed to g, and a completed task
 * passed to onComplete.
 */
public final class GameActivityListener implements q_2, OnCompleteListener {
   public final GameActivity activity;

   public GameActivityListener(GameActivity activity) {
      this.activity = activity;
   }

   @Override
   public u0_2 g(View view, u0_2 insets) {
      int zero = GameActivity.ZERO;
      GameActivity activity = this.activity;
      e7.h.e(activity, "this$0");
      e7.h.e(view, "<anonymous parameter 0>");
      Window window = activity.getWindow();
      ConstraintLayout root = activity.getBinding().getRoot();
      G5.c_2 insetsHelper = new G5.c_2(root);
      l1.a_2 controller;
      // From API 30 the window's own insets controller is wrapped; older versions wrap the window
      // itself.
      if (Build.VERSION.SDK_INT >= 30) {
         w0_2 controller30 = new w0_2(window.getInsetsController(), insetsHelper);
         controller = controller30;
         controller30.c = window;
      } else {
         controller = new v0_2(window, insetsHelper);
      }

      controller.s(7);
      controller.D();
      // The insets are returned exactly as received; this listener does not alter them.
      return insets;
   }

   @Override
   public void onComplete(Task task) {
      GameActivity activity = this.activity;
      e7.h.e(activity, "this$0");
      e7.h.e(task, "task");
      // A failed task is ignored: no dialog is started and no error is raised.
      if (task.isSuccessful()) {
         V3.c_2 reviewManager = (V3.c_2) activity.reviewManager.getValue();
         V3.a_2 reviewResult = (V3.a_2) task.getResult();
         V3.b_2 reviewInfo = (V3.b_2) reviewResult;
         // When b is set, no intent is started and only an already-completed task is created.
         if (reviewInfo.b) {
            Tasks.forResult(null);
         } else {
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.a);
            // The decor view's current system UI visibility goes along with the intent as
            // window_flags.
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            TaskCompletionSource source = new TaskCompletionSource<>();
            intent.putExtra("result_receiver", new Q3.e(reviewManager.b, source, 1));
            activity.startActivity(intent);
            // The returned task is not kept, so nothing here waits for the dialog's outcome.
            source.getTask();
         }
      }

   }
}
