/*
 * Implements InstanceCreator2 by forwarding each createInstance call to one
 * ReflectionServiceFactory built from a new ServiceFactoryBuilder.
 */
package unnamed;

/**
 * 把实例的创建委托给 ReflectionServiceFactory.
 */
class DelegatingServiceFactory implements InstanceCreator2 {

    private final ReflectionServiceFactory delegate = new ReflectionServiceFactory(new ServiceFactoryBuilder().build());

    @Override
    public <T> T createInstance(Class<T> serviceType) {
        return delegate.createInstance(serviceType);
    }
}
