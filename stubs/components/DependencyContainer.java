// Stand-in for the library internal Firebase ComponentContainer that the copied code in tasks/ContextComponentFactory.java names; compiles only.
package components;

public interface DependencyContainer {
}
