// Stand-in for the library internal androidx.loader ModernAsyncTask result-delivery runnable that the copied code in app/async/BackgroundTask.java names; compiles only.
package tasks;

public final class RoomCreateDialog implements Runnable {
    public RoomCreateDialog(int kind, Object task, Object result, boolean flag) { throw new UnsupportedOperationException(); }

    @Override
    public void run() { throw new UnsupportedOperationException(); }
}
