// Stand-in for the library internal androidx.fragment MenuProvider holder that the copied code in app/core/AdapterHolder.java names; compiles only.
package androidx.fragment.app;

public class H_2 {
    public H_2 a;

    public boolean p() { throw new UnsupportedOperationException(); }
}
