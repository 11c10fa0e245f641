// Scrambled name of activity-ktx's OnBackPressedCallback built by addCallback { }: (enabled, onBackPressed) hands each
// back press to the function, with this callback as its argument. (activity) finishes that activity.
package androidx.activity;

import kotlin.jvm.functions.Function1;

public final class B_2 extends OnBackPressedCallback {
    private final Function1<? super OnBackPressedCallback, ?> onBackPressed;

    public B_2(boolean enabled, Function1<? super OnBackPressedCallback, ?> onBackPressed) {
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    /** The game screen's form: a back press closes the activity (the action of this form is unknown). */
    public B_2(ComponentActivity activity) {
        this(true, callback -> {
            activity.finish();
            return null;
        });
    }

    @Override
    public void handleOnBackPressed() {
        onBackPressed.invoke(this);
    }
}
