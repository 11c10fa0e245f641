// Stand-in for the library internal (GMS telemetry data, a Parcelable) that the copied code in ForwardingAdapter names; compiles only.
package com.google.android.gms.common.internal;

public class w_2 {
}
