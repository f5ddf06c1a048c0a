/*
 * Adapts a delegate into an InstantiatorFactory: each instantiator it creates asks the delegate
 * for a per-invocation instantiator on every call and rethrows Mockito's public
 * InstantiationException as the internal one.
 */
package unnamed;

public class DelegatingInstantiatorFactory implements InstantiatorFactory {
    private final sb2 delegate;

    public DelegatingInstantiatorFactory(sb2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public pb2 createInstantiator(final E03<?> invocation) {
        return new pb2() {
            @Override
            public <T> T a(Class<T> cls) throws org.mockito.internal.creation.instance.InstantiationException {
                try {
                    return delegate.a(invocation).a(cls);
                } catch (org.mockito.creation.instance.InstantiationException ex) {
                    // The message and the original cause are kept, but the caught exception itself
                    // is not chained.
                    throw new org.mockito.internal.creation.instance.InstantiationException(ex.getMessage(), ex.getCause());
                }
            }
        };
    }
}
