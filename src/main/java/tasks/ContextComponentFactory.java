/*
 * Builds a ContextComponent from the Context held in a dependency container; INSTANCE is the
 * shared factory, and create expects the container to be a ScreenshotBinding.
 */
package tasks;

import android.content.Context;

import components.DependencyContainer;
import components.InstanceFactory;

import containers.ScreenshotBinding;

public final class ContextComponentFactory implements InstanceFactory {
    public static final ContextComponentFactory INSTANCE = new ContextComponentFactory();

    @Override // components.InstanceFactory
    public final Object create(DependencyContainer container) {
        return new ContextComponent((Context) ((ScreenshotBinding) container).get(Context.class));
    }
}
