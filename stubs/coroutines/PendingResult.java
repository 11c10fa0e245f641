// Stand-in for the library internal kotlinx.coroutines CompletableDeferred as billing-ktx holds it that the copied code in app/core/AdapterHolder.java names; compiles only.
package coroutines;

public class PendingResult {
}
