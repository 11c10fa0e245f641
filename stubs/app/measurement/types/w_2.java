// Placeholder name of kotlin.Unit that the copied code in app/measurement/MeasurementWrapper.java names as Q6.w_2; hands on to the real value.
package app.measurement.types;

public final class w_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
