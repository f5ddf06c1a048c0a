/*
 * Creates a Codec for the given class, using the supplied ServiceLocator.
 */
package unnamed;

public interface ObjectFactory {
  <T> Codec<T> create(Class<T> clazz, ServiceLocator serviceLocator);
}
