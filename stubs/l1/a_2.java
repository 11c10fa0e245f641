// Scrambled R8 class; its static e(ctx) is Play Feature Delivery's SplitInstallManagerFactory.create. The real manager
// binds to the Play Store, which Robolectric has not: the artifact's shipped FakeSplitInstallManager is created, reading
// split APKs from a "local_testing" folder (the build puts musicmodule.apk there: tools/AndroidBuild.java). The artifact keeps one fake per
// process, bound to one folder, so the folder is the same for every application the process starts.
package l1;

import android.content.Context;

import com.google.android.play.core.splitinstall.testing.FakeSplitInstallManagerFactory;

import java.io.File;

public class a_2 {
    public static Z3.b_2 e(Context context) {
        File modules = new File(System.getProperty("java.io.tmpdir"), "cardsgame-local_testing");
        modules.mkdirs();
        return new Z3.b_2(FakeSplitInstallManagerFactory.create(context.getApplicationContext(), modules));
    }
}
