// Stand-in for the library internal kotlinx.coroutines asOutcomeReceiver that the copied code in app/measurement/MeasurementWrapper.java names; compiles only.
package callback;

import android.os.OutcomeReceiver;

public final class ContinuationCallback implements OutcomeReceiver<Object, Exception> {
    public ContinuationCallback(Object continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onResult(Object result) {
        throw new UnsupportedOperationException();
    }
}
