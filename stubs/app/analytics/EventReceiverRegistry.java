// Stand-in for the library internal (Crashlytics' analytics event receiver registry) that the copied code in ForwardingAdapter names; compiles only.
package app.analytics;

import app.crash.BreadcrumbSink;

public interface EventReceiverRegistry {
    void registerReceiver(BreadcrumbSink receiver);
}
