// Stand-in for the library internal gms-tasks / ML Kit background executor that the copied code in tasks/SerialTaskExecutor.java names; compiles only.
package compat;

import java.util.concurrent.Executor;

public class BackgroundExecutor implements Executor {
    @Override
    public void execute(Runnable command) { throw new UnsupportedOperationException(); }
}
