// Stand-in for the library internal com.google.android.recaptcha.RecaptchaAction that the copied code in GamePresenter names; compiles only.
// It stands for the class of that name in the reCAPTCHA Enterprise SDK, not served here.
package com.google.android.recaptcha;

public final class RecaptchaAction {
    private RecaptchaAction() {}
}
