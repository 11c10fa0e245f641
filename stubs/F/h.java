// Stand-in for the library internal F.h that the copied code in GamePresenter names; compiles only.
// It stands for androidx.core's ContextCompat.
package F;

import android.content.Context;

import java.io.File;

public final class h {
    private h() {}

    public static File getNoBackupFilesDir(Context context) {
        throw new UnsupportedOperationException();
    }
}
