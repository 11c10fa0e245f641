package app.flow;

import com.google.android.material.textview.MaterialTextView;

import l7.f_2;

/**
 * Coroutine body that sets one MaterialTextView's text. invoke runs a fresh copy at once.
 */
public final class SetTextCoroutine extends W6.i_2 implements d7.p {
    public final MaterialTextView textView;
    public final String text;
    public final int startIndex;

    public SetTextCoroutine(MaterialTextView materialTextView, String str, int index, U6.d_2 continuation) {
        super(2, continuation);
        this.textView = materialTextView;
        this.text = str;
        this.startIndex = index;
    }

    @Override
    public final U6.d_2 create(Object obj, U6.d_2 continuation) {
        String str = this.text;
        int index = this.startIndex;
        return new SetTextCoroutine(this.textView, str, index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetTextCoroutine coroutine = (SetTextCoroutine) create((n7.F_2) obj, (U6.d_2) obj2);
        Q6.w_2 unit = Q6.w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        V6.a_2 suspended = V6.a_2.COROUTINE_SUSPENDED;
        Q3.b_2.L(obj);
        // f_2.Z gets one past startIndex. For example, startIndex 0 passes 1 and startIndex 4
        // passes 5.
        String str = f_2.Z(this.startIndex + 1, this.text);
        this.textView.setText(str);
        return Q6.w_2.a;
    }
}
