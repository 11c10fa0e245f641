// Stand-in for the library internal androidx.loader LoadTask that the copied code in app/async/BackgroundTask.java names; compiles only.
package loader;

public class DataHolder {
    public final void execute() {
        throw new UnsupportedOperationException();
    }
}
