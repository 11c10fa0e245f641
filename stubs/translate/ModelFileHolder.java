// Stand-in for the library internal ML Kit translate model file manager that the copied code in app/core/AdapterHolder.java names; compiles only.
package translate;

import mlkit.TranslateException;

public final class ModelFileHolder {
    public Object loadDownloaded() throws TranslateException { throw new UnsupportedOperationException(); }

    public boolean loadExisting() { throw new UnsupportedOperationException(); }
}
