// Stand-in for the library internal (an unidentified definition entry) that the copied code in ForwardingAdapter names; compiles only.
package app.definitions;

public class ItemDefinition {
}
