// Stand-in for the library internal Context under a placeholder name that the copied code in app/internal/callbacks/LazySupplier.kt names; compiles only.
package base;

public class BaseActivity {
    public Object getSystemService(String name) { throw new UnsupportedOperationException(); }
}
