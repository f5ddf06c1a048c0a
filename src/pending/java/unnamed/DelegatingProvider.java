/*
 * Injector provider that wraps the same factory in a new InjectorImpl on each create call.
 */
package unnamed;

final class DelegatingProvider<T> implements InjectorProvider<T> {

    private final InjectorFactory<T> factory;

    DelegatingProvider(InjectorFactory<T> factory) {
        this.factory = factory;
    }

    @Override
    public Injector<T> create() {
        return new InjectorImpl<>(this.factory);
    }
}
