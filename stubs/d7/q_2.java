// Stand-in for the library internal kotlin Function3 that the copied code in app/flow3 names; compiles only.
package d7;

public interface q_2 {
    Object d(Object p1, Object p2, Object p3);
}
