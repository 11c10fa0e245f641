// Stand-in for the library internal x2.a_2 that the copied code in GamePresenter names; compiles only.
// It stands for the GMS logger.
package x2;

public class a_2 {
    public void e(String message) {
        throw new UnsupportedOperationException();
    }
}
