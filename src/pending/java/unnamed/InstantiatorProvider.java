/*
 * Adapts an InstantiatorFactory to the InstantiatorProvider2 interface. Each returned creator asks
 * the factory for a fresh instantiator for the captured state on every createInstance call. It
 * turns the internal InstantiationException into the public one with the same message and cause.
 */
package unnamed;

import org.mockito.creation.instance.InstantiationException;

public class InstantiatorProvider implements InstantiatorProvider2 {

  private final InstantiatorFactory delegate;

  public InstantiatorProvider(InstantiatorFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public InstanceCreator2 createInstantiator(final PagingState<?> state) {
    return new InstanceCreator2() {
      @Override
      public <T> T createInstance(Class<T> cls) throws org.mockito.creation.instance.InstantiationException {
        try {
          return delegate.getInstantiator(state).newInstance(cls); // the delegate throws the internal InstantiationException
        } catch (org.mockito.internal.creation.instance.InstantiationException e) {
          throw new org.mockito.creation.instance.InstantiationException(e.getMessage(), e.getCause());
        }
      }
    };
  }
}
