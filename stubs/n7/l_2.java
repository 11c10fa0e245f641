// Stand-in for the library internal kotlinx.coroutines CancellableContinuationImpl that the copied code in app/measurement/MeasurementWrapper.java names; compiles only.
package n7;

public final class l_2 {
    public l_2(int resumeMode, Object delegate) {
        throw new UnsupportedOperationException();
    }

    public final void p() {
        throw new UnsupportedOperationException();
    }

    public final Object n() {
        throw new UnsupportedOperationException();
    }
}
