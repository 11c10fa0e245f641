// Stand-in for the library internal ML Kit translate model logger that the copied code in app/core/AdapterHolder.java names; compiles only.
package translate;

import com.google.android.gms.internal.mlkit_translate.zzqe;
import com.google.android.gms.internal.mlkit_translate.zztq;

public final class ColorListBinding {
    public void logError(zztq error, zzqe event) { throw new UnsupportedOperationException(); }
}
