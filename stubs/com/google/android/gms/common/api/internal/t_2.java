// Stand-in for the library internal (GMS RemoteCall) that the copied code in ForwardingAdapter names; compiles only.
package com.google.android.gms.common.api.internal;

public interface t_2 {
    void accept(Object client, Object resultSource);
}
