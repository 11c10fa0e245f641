// Stand-in for the library internal (kotlinx.coroutines' lock-free linked list node) that the copied code in ForwardingAdapter names; compiles only.
package app.sync.nodes;

public class LinkedNode {
    public Object next() {
        throw new UnsupportedOperationException("stand-in");
    }

    public LinkedNode nextNode() {
        throw new UnsupportedOperationException("stand-in");
    }
}
