// Stand-in for the library internal kotlinx.coroutines AbortFlowException that UiStateHandler kind 2 (a copied
// firstOrNull collector no caller builds) names as app.flow3.a_2; compiles only.
package app.flow3;

import java.util.concurrent.CancellationException;

public final class a_2 extends CancellationException {
    public a_2(Object owner) {
        throw new UnsupportedOperationException();
    }
}
