// Stand-in for the library internal w6.z_2 that the copied code in GamePresenter names; compiles only.
// It stands for Ktor's ParametersBuilder.
package w6;

import java.util.List;
import java.util.Set;

public interface z_2 {
    /** entries(). */
    Set a();

    /** getAll(name). */
    List b(String name);

    void clear();

    /** appendAll(name, values). */
    void f(String name, Iterable values);

    /** contains(name). */
    boolean i(String name);

    boolean isEmpty();

    /** append(name, value). */
    void l(String name, String value);

    Set names();
}
