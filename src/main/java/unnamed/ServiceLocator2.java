package unnamed;

/**
 * Service locator that resolves instances by their class.
 */
public interface ServiceLocator2 {

  <T> T getService(Class<T> clazz);

  <T> InstanceFactory<T> getLazyService(Class<T> clazz);

}
