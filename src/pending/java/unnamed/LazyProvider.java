/*
 * Wraps a Provider2 so that the delegate's get result is cached in a volatile field, after which
 * the delegate reference is dropped. wrap returns providers that are already LazyProvider or
 * CachingProvider unchanged.
 */
package unnamed;

/** A memoizing {@code Provider}. */
public final class LazyProvider<T> implements Provider2<T> {
    private static final Object UNINITIALIZED = new Object();

    /**
     * This private sentinel can never equal a delegate result, so a null result is cached like any
     * other.
     */
    private volatile Object value = UNINITIALIZED;

    private volatile Provider2<T> delegate;

    private LazyProvider(final Provider2<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    public static <P extends Provider2<T>, T> Provider2<T> wrap(final P delegate) {
        // A null delegate fails here in requireNonNull with NullPointerException instead of later
        // in get.
        return delegate instanceof LazyProvider //
               || delegate instanceof CachingProvider ? delegate
                                                                                                           : new LazyProvider<>(java.util.Objects.requireNonNull(delegate));
    }

    @Override
    public T get() {
        var result = value;

        if(result == UNINITIALIZED) {
            final var provider = delegate;

            // The delegate is cleared once the value has been stored
            if(provider == null) {
                // A null delegate means another thread has already stored the value, so reading
                // the field again returns it.
                return (T)value;
            }

            value = result = provider.get();
            // The value is written before the delegate is cleared, so any thread that sees a null
            // delegate finds the stored value.
            delegate = null;
        }

        //noinspection unchecked
        return (T)result;
    }
}
