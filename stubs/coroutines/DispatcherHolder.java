// Stand-in for the library internal kotlinx.coroutines Dispatchers.Default holder that the copied code in app/events/MeasurementClient.java names; compiles only.
package coroutines;

public final class DispatcherHolder {
    public static Object DISPATCHER;
}
