// Stand-in for the library internal Firebase ComponentFactory that the copied code in tasks/ContextComponentFactory.java names; compiles only.
package components;

public interface InstanceFactory {
    Object create(DependencyContainer container);
}
