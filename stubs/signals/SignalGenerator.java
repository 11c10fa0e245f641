// Stand-in for the library internal AdMob signal generator that the copied code in app/core/AdapterHolder.java names; compiles only.
package signals;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SignalGenerator {
    public com.google.android.gms.internal.ads.zzdvh eventReporter;
    public AtomicInteger initAttempts;
    public AtomicBoolean webViewInitialized;

    public void initializeWebView() { throw new UnsupportedOperationException(); }
}
