// Stand-in for the library internal w6.A_2 that the copied code in GamePresenter names; compiles only.
// It stands for Ktor's parameters builder; a = caseInsensitiveName.
package w6;

public class A_2 {
    public boolean a;
}
