// Stand-in for the library internal Z3.t_2 that the copied code in GamePresenter names; compiles only.
// It stands for an R8-merged static function: k turns a Ktor parameters builder into the view whose entries it reads.
package Z3;

public final class t_2 {
    private t_2() {}

    public static Object k(Object builder) {
        throw new UnsupportedOperationException();
    }
}
