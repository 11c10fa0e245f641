/*
 * Adapts a Kotlin one-argument lambda for the review flow. invoke passes the granted ReviewInfo,
 * together with the stored activity, to ReviewClient.launchReviewFlow and returns Unit, as
 * Function1 requires.
 */
package listeners;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import review.ReviewClient;

/** Kind 3: once a review flow is granted, launches it over the activity ({ info -> launchReviewFlow(activity, info) }). */
public final class ReviewFlowCallback extends Lambda<Unit> implements Function1<ReviewInfo, Unit> {
    public final int kind;
    public final ReviewClient client;
    public final Activity activity;

    public ReviewFlowCallback(int kind, ReviewClient client, Activity activity) {
        // Arity 1 tells the Lambda base class that this function takes one argument.
        super(1);
        this.kind = kind;
        this.client = client;
        this.activity = activity;
    }

    @Override
    public Unit invoke(ReviewInfo info) {
        client.launchReviewFlow(activity, info);
        return Unit.INSTANCE;
    }
}
