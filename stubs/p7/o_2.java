// Stand-in for the library internal kotlinx.coroutines ProducerScope that the copied code in app/flow3 names; compiles only.
package p7;

public interface o_2 {
}
