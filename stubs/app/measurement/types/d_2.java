// Stand-in for the kotlin Continuation type that the copied code in app/measurement/MeasurementWrapper.java names as U6.d_2 (no caller passes one); compiles only.
package app.measurement.types;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
