// Stand-in for the library internal component built from a Context (unidentified Firebase component) that the copied code in tasks/ContextComponentFactory.java names; compiles only.
package tasks;

import android.content.Context;

public final class ContextComponent {
    public ContextComponent(Context context) {
        throw new UnsupportedOperationException();
    }
}
