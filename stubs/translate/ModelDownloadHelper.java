// Stand-in for the library internal ML Kit translate model download manager that the copied code in app/core/AdapterHolder.java names; compiles only.
package translate;

public final class ModelDownloadHelper {
    public com.google.android.gms.internal.mlkit_translate.zzws logger;
}
