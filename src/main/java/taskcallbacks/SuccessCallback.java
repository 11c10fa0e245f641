package taskcallbacks;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * The app's Task success listeners that hand the result to a Kotlin function (kind 4, the main screen's review flow,
 * and kinds 5 and 6, the profile sheet's achievements and leaderboards intents, behave alike).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SuccessCallback implements OnSuccessListener {
    public final Function1 function;
    public final int kind;

    public SuccessCallback(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        function.invoke(result);
    }
}
