// Stand-in for the library internal (kotlinx.coroutines' linked list head) that the copied code in ForwardingAdapter names; compiles only.
package app.sync;

import app.sync.nodes.LinkedNode;

public class NodeListHead extends LinkedNode {
}
