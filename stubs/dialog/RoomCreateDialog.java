// Stand-in for the library internal androidx.privacysandbox request converters that the copied code in app/measurement/MeasurementWrapper.java names; compiles only.
package dialog;

public final class RoomCreateDialog {
    public static void buildDeletionRequest() {
        throw new UnsupportedOperationException();
    }

    public static void buildWebSourceRequest() {
        throw new UnsupportedOperationException();
    }

    public static void buildWebTriggerRequest() {
        throw new UnsupportedOperationException();
    }
}
