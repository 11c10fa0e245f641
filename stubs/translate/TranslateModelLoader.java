// Stand-in for the library internal ML Kit translate model loader that the copied code in app/core/AdapterHolder.java names; compiles only.
package translate;

public final class TranslateModelLoader {
    public static GmsLogger LOGGER;
    public ModelFileHolder modelFile;
}
