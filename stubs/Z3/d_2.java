// Scrambled name of Play Feature Delivery's SplitInstallSessionState: a = sessionId, b = status, d = bytes downloaded,
// e = total bytes; state is the real object it was read from.
package Z3;

import com.google.android.play.core.splitinstall.SplitInstallSessionState;

public final class d_2 {
    public final SplitInstallSessionState state;
    public final int a;
    public final int b;
    public final long d;
    public final long e;

    public d_2(SplitInstallSessionState state) {
        this.state = state;
        this.a = state.sessionId();
        this.b = state.status();
        this.d = state.bytesDownloaded();
        this.e = state.totalBytesToDownload();
    }
}
