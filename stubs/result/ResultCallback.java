// Stand-in for the library internal androidx.privacysandbox direct Executor that the copied code in app/measurement/MeasurementWrapper.java names; compiles only.
package result;

import java.util.concurrent.Executor;

public final class ResultCallback implements Executor {
    public ResultCallback(int kind) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void execute(Runnable command) {
        throw new UnsupportedOperationException();
    }
}
