/*
 * Creates a CollectionCodec for CollectionSource or any subtype of it, and returns null for every
 * other class.
 */
package unnamed;

public class ModelFactoryProvider2 implements ObjectFactory {
    @Override
    @SuppressWarnings("unchecked")
    public <T> Codec<T> create(Class<T> clazz, ServiceLocator locator)
    {
        if (CollectionSource.class.isAssignableFrom(clazz))
            return (Codec<T>) new CollectionCodec(locator);
        return null;
    }
}
