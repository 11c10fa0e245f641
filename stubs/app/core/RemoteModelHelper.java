// Stand-in for the library internal ML Kit RemoteModelManager helper that the copied code in app/core/AdapterHolder.java names; compiles only.
package app.core;

public final class RemoteModelHelper {
    public com.google.android.gms.internal.mlkit_common.zzsv logger;
}
