// Stand-in for the library internal x3.g_2 that the copied code in GamePresenter names; compiles only.
// It stands for an interface GamePresenter declares; it overrides none of its methods.
package x3;

public interface g_2 {
}
