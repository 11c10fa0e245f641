// Stand-in for ML Kit's Translation client factory.
package com.google.mlkit.nl.translate;

import com.google.mlkit.nl.translate.internal.TranslatorImpl;

public final class Translation {
    public static Translator getClient(TranslatorOptions options) {
        return new TranslatorImpl(options);
    }
}
