// Stand-in for the library internal c6.p that the copied code in GamePresenter names; compiles only.
// It stands for the Firebase Auth holder whose b is its token refresher.
package c6;

public class p {
    /** The token refresher (an s4.g_2). */
    public Object b;
}
