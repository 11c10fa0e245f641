// Placeholder name of Play Core's ReviewManager (requestFlow = requestReviewFlow); hands on to the real manager it holds.
package review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public final class ReviewClient {
    public final ReviewManager manager;

    public ReviewClient(ReviewManager manager) {
        this.manager = manager;
    }

    public Task<ReviewInfo> requestFlow() {
        return manager.requestReviewFlow();
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
        return manager.launchReviewFlow(activity, info);
    }
}
