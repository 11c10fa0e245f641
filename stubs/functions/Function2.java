// Stand-in for the library internal kotlin Function2 as AdapterHolder names it that the copied code in app/core/AdapterHolder.java names; compiles only.
package functions;

public interface Function2 {
}
