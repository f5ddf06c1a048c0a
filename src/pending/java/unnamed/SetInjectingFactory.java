/*
 * Firebase component factory that builds a ComponentSetHolder from the set of
 * ComponentSetHolder.Item instances the container returns for setOf.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class SetInjectingFactory implements ComponentFactory {
  @Override
  public final Object create(ComponentContainer container) {
    return new ComponentSetHolder(container.setOf(ComponentSetHolder.Item.class));
  }
}
