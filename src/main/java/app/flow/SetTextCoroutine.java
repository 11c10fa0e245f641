/*
 * A suspend lambda that sets textView to the string f_2.Z computes from text and startIndex + 1.
 * create copies the view, text and index into a fresh instance, and invoke runs the body
 * immediately and returns Unit.
 */
package app.flow;

import com.google.android.material.textview.MaterialTextView;

import l7.f_2;

public final class SetTextCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MaterialTextView textView;
    public final String text;
    public final int startIndex;

    public SetTextCoroutine(MaterialTextView materialTextView, String str, int index, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.textView = materialTextView;
        this.text = str;
        this.startIndex = index;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        String str = this.text;
        int index = this.startIndex;
        return new SetTextCoroutine(this.textView, str, index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetTextCoroutine coroutine = (SetTextCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Q3.b_2.L(obj);
        // The index is shifted by one before the call, so a startIndex of 2 passes 3.
        String str = f_2.Z(this.startIndex + 1, this.text);
        // setText must run on the UI thread, so this coroutine has to be launched on the main
        // dispatcher.
        this.textView.setText(str);
        return kotlin.Unit.INSTANCE;
    }
}
