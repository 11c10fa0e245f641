// Stand-in for the library internal Google Analytics measurement source that the copied code in app/core/AdapterHolder.java names; compiles only.
package consent;

public class MeasurementSource extends scion.AppState {
}
