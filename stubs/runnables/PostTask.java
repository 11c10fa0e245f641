// Stand-in for the library internal GMS posted runnable that the copied code in app/core/AdapterHolder.java names; compiles only.
package runnables;

public final class PostTask implements Runnable {
    public PostTask(Object owner, int kind) { throw new UnsupportedOperationException(); }

    @Override
    public void run() { throw new UnsupportedOperationException(); }
}
