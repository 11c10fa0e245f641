// Placeholder name of androidx.core's ShareCompat.IntentBuilder as the host sheet's share branch uses it (the
// public intent field, the chooser title field, createChooserIntent()); hands on to the real builder.
package app.share;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.ShareCompat;

public final class ShareIntentBuilder {
    private final ShareCompat.IntentBuilder builder;
    /** The ACTION_SEND intent being built (the builder's own, filled in place by the caller). */
    public final Intent intent;
    public CharSequence chooserTitle;

    public ShareIntentBuilder(Context context) {
        builder = new ShareCompat.IntentBuilder(context);
        intent = builder.getIntent();
    }

    public Intent createChooserIntent() {
        builder.setChooserTitle(chooserTitle);
        return builder.createChooserIntent();
    }
}
