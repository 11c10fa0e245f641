// Stand-in for the library internal SerialExecutor task runnable that the copied code in tasks/SerialTaskExecutor.java names (it named it runnables.ExpandSheetRunnable, a name the app uses for its own runnables); compiles only.
package compat;

public final class ExpandSheetRunnable implements Runnable {
    public ExpandSheetRunnable(int kind, Object executor, Runnable command) { throw new UnsupportedOperationException(); }

    @Override
    public void run() { throw new UnsupportedOperationException(); }
}
