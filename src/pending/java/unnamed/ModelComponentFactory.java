/*
 * Builds a ModelComponent from the container's ModelRegistry, ExecutorProvider and MlContext,
 * looked up anew on each create call.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ModelComponentFactory implements ComponentFactory {

    /** Provides component. */
    @Override
    public final Object create(ComponentContainer container) {
        return new ModelComponent(container.get(ModelRegistry.class), container.get(ExecutorProvider.class), container.get(MlContext.class));
    }
}
