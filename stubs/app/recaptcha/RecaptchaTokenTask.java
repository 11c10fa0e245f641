// Stand-in for the library internal (Firebase Auth's reCAPTCHA call wrapper) that the copied code in ForwardingAdapter names; compiles only.
package app.recaptcha;

public class RecaptchaTokenTask {
    public Object continueWithToken(String token) {
        throw new UnsupportedOperationException("stand-in");
    }
}
