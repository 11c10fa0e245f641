// Placeholder name of kotlin's Throwable.addSuppressed as the copied code in app/flow2/FlowUtilsKt.kt calls it; hands on to it.
package app.errors;

public final class ErrorChain {
    private ErrorChain() {}

    public static void attach(Throwable error, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(error, suppressed);
    }
}
