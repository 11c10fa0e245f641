// Stand-in for the library internal t3.a_2 that the copied code in GamePresenter names; compiles only.
// It stands for an interface GamePresenter declares; it overrides none of its methods.
package t3;

public interface a_2 {
}
