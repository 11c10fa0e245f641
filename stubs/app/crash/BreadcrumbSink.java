// Stand-in for the library internal (Crashlytics' breadcrumb receiver and its core) that the copied code in ForwardingAdapter names; compiles only.
package app.crash;

public class BreadcrumbSink {
    public Core core;

    public static class Core {
        public long startTime;
        public CrashController controller;
    }
}
