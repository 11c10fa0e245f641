// Stand-in for ML Kit's TranslatorImpl: with no translation model here, a translation returns its input; b = translate.
package com.google.mlkit.nl.translate.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

public class TranslatorImpl implements Translator {
    private final TranslatorOptions options;

    public TranslatorImpl(TranslatorOptions options) {
        this.options = options;
    }

    @Override
    public Task<String> translate(String input) {
        return Tasks.forResult(input);
    }

    public Task<String> b(String input) {
        return translate(input);
    }
}
