// Stand-in for the library internal ML Kit model download source that the copied code in app/core/AdapterHolder.java names; compiles only.
package tasks;

import android.net.Uri;

public final class ModelDownloadSource {
    public ModelDownloadSource(Uri uri, String name, String hash) { throw new UnsupportedOperationException(); }
}
