// Stand-in for the library internal Firebase ComponentContainer implementation that the copied code in tasks/ContextComponentFactory.java names; compiles only.
package containers;

import components.DependencyContainer;

public final class ScreenshotBinding implements DependencyContainer {
    public Object get(Class<?> type) {
        throw new UnsupportedOperationException();
    }
}
