// Stand-in for the library internal AdMob client settings (flag store) that the copied code in app/core/AdapterHolder.java names; compiles only.
package adsclient;

public final class AdSettings {
    public static AdSettings instance;
    public Flags flags;

    public static final class Flags {
        public Object zza(com.google.android.gms.internal.ads.zzbeg flag) { throw new UnsupportedOperationException(); }
    }
}
