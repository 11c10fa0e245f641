// Stand-in for the library internal s4.o_2 that the copied code in GamePresenter names; compiles only.
// It stands for Firebase Auth's reCAPTCHA config fetch exception.
package s4;

public class o_2 extends Exception {
    public o_2(String message) {
        super(message);
    }
}
