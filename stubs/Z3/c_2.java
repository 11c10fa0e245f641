// Scrambled name of Play Feature Delivery's SplitInstallRequest and its Builder:
// new c_2() is a builder whose module names are b; new c_2(builder) is the built request.
package Z3;

import com.google.android.play.core.splitinstall.SplitInstallRequest;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public final List<String> b;
    public final SplitInstallRequest request;

    public c_2() {
        this.b = new ArrayList<>();
        this.request = null;
    }

    public c_2(c_2 builder) {
        this.b = new ArrayList<>(builder.b);
        SplitInstallRequest.Builder real = SplitInstallRequest.newBuilder();
        for (String module : builder.b) {
            real.addModule(module);
        }
        this.request = real.build();
    }
}
