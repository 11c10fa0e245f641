// Stand-in for the library internal j4.k_2 that the copied code in GamePresenter names; compiles only.
// It stands for the Firebase exception after which a token refresh is retried.
package j4;

public class k_2 extends Exception {
    public k_2(String message) {
        super(message);
    }
}
