// Stand-in for the library internal androidx.fragment host callback that the copied code in app/core/AdapterHolder.java names; compiles only.
package androidx.fragment.app;

public class y_2 {
    public y_2 d;

    public void R() { throw new UnsupportedOperationException(); }
}
