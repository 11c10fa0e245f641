// Stand-in for the library internal kotlin Continuation as AdapterHolder names it that the copied code in app/core/AdapterHolder.java names; compiles only.
package continuations;

public interface Continuation2 {
}
