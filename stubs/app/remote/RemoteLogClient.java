// Stand-in for the library internal (GMS telemetry logging client) that the copied code in ForwardingAdapter names; compiles only.
package app.remote;

public class RemoteLogClient {
    public Object service;
}
