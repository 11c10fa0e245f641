// Stand-in for the library internal D6.u_2 that the copied code in GamePresenter names; compiles only.
// It stands for Ktor's StringValues view whose a() is entries().
package D6;

import java.util.Set;

public class u_2 {
    /** entries(). */
    public Set a() {
        throw new UnsupportedOperationException();
    }
}
