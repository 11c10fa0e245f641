// Stand-in for the library internal ML Kit TranslateRemoteModel that the copied code in app/core/AdapterHolder.java names; compiles only.
package translatemodels;

public final class TranslateModelInfo {
    public static int code;
    public String language;
}
