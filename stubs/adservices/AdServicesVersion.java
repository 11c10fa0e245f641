// Stand-in for the library internal androidx.privacysandbox AdServicesInfo that the copied code in app/events/AbstractMeasurement.java names; compiles only.
package adservices;

public final class AdServicesVersion {
    public static final AdServicesVersion INSTANCE = null;

    public int get() {
        throw new UnsupportedOperationException();
    }
}
