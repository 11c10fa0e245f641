// Stand-in for the library internal ML Kit MlKitException that the copied code in app/core/AdapterHolder.java names; compiles only.
package mlkit;

public class TranslateException extends Exception {
    public TranslateException(String message) {
        super(message);
    }

    public TranslateException(String message, Throwable cause) {
        super(message, cause);
    }
}
