/*
 * Builds a DependencyHolder around the DependencySource fetched from the container on every create
 * call.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class DependencyComponentFactory implements ComponentFactory {
  @Override
  public final Object create(ComponentContainer container) {
    return new DependencyHolder(container.get(DependencySource.class));
  }
}
