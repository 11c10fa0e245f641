// Stand-in for the library internal kotlinx.coroutines StateFlow as AdapterHolder names it that the copied code in app/core/AdapterHolder.java names; compiles only.
package app.flow2;

public interface FlowCollector extends FlowEmitter {
    Object getValue();
}
