// Stand-in for the library internal kotlinx.coroutines asOutcomeReceiver that the copied code in app/measurement/MeasurementWrapper.java names; compiles only.
package callback;

import android.os.OutcomeReceiver;

public final class ContinuationCallback<R> implements OutcomeReceiver<R, Exception> {
    public ContinuationCallback(Object continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onResult(R result) {
        throw new UnsupportedOperationException();
    }
}
