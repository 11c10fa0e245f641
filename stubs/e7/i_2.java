// Scrambled name of kotlin.jvm.internal.Lambda, used only as a superclass; a subclass of the real class.
package e7;

import kotlin.jvm.internal.Lambda;

public abstract class i_2<R> extends Lambda<R> {
    public i_2(int arity) {
        super(arity);
    }
}
