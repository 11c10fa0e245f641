// Placeholder name of Play Core's ReviewManagerFactory.create. The real manager binds to the Play Store, which Robolectric
// has not: the review artifact's shipped FakeReviewManager is created instead.
package reviewsetup;

import android.content.Context;

import com.google.android.play.core.review.testing.FakeReviewManager;

import review.ReviewClient;

public final class ReviewClients {
    private ReviewClients() {}

    public static ReviewClient create(Context context) {
        return new ReviewClient(new FakeReviewManager(context));
    }
}
