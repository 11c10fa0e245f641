// Scrambled name of ML Kit's TranslatorOptions as the app builds it: English to the given language.
package e6;

import com.google.mlkit.nl.translate.TranslatorOptions;

public class d_2 extends TranslatorOptions {
    public d_2(String targetLanguage) {
        super("en", targetLanguage);
    }
}
