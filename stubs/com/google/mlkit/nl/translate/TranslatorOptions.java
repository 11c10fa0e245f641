// Stand-in for ML Kit's TranslatorOptions: source and target language codes.
package com.google.mlkit.nl.translate;

public class TranslatorOptions {
    private final String sourceLanguage;
    private final String targetLanguage;

    /**
     * Takes both language codes directly, unlike ML Kit, which builds options through
     * TranslatorOptions.Builder.
     */
    protected TranslatorOptions(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }
}
