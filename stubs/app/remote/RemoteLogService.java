// Stand-in for the library internal (GMS telemetry logging service proxy) that the copied code in ForwardingAdapter names; compiles only.
package app.remote;

import com.google.android.gms.internal.base.zaa;

public class RemoteLogService extends zaa {
}
