// Stand-in for kotlin CoroutineSingletons that the copied code in app/measurement/MeasurementWrapper.java names as V6.a_2; compiles only.
package app.measurement.types;

public final class a_2 {
    public static final a_2 COROUTINE_SUSPENDED = null;
}
