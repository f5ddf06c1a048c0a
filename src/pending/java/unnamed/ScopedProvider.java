/*
 * Wraps a provider so that its value is created once and then reused. get uses double-checked
 * locking on a volatile field, fills the field on the first call, and then drops the wrapped
 * provider.
 */
package unnamed;

public final class ScopedProvider<T> implements Provider2<T>, LazyProvider2<T> {

    private static final Object UNINITIALIZED = new Object();

    private volatile Provider2<T> provider;
    private volatile Object instance = UNINITIALIZED;

    private ScopedProvider(Provider2<T> provider) {
        this.provider = provider;
    }

    /**
     * Anything already lazy, including a ScopedProvider, is returned unchanged, which avoids
     * wrapping twice.
     */
    public static <P extends Provider2<T>, T> LazyProvider2<T> asDoubleCheck(P provider) {
        if (provider instanceof LazyProvider2) {
            return (LazyProvider2<T>) provider;
        }

        return new ScopedProvider<>(java.util.Objects.requireNonNull(provider));
    }

    public static <P extends Provider2<T>, T> Provider2<T> asLazy(P provider) {
        Intrinsics.checkNotNull(provider);
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        return new ScopedProvider<>(provider);
    }

    @Override
    public T get() {
        Object result = instance;

        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // If provider.get() called back into this get, instance is already set.
                    // reconcileInstance accepts only the same object and throws if a different
                    // result was produced.
                    instance = reconcileInstance(instance, result);
                    // After the value is stored the provider is no longer needed, so the reference
                    // is released.
                    provider = null;
                }
            }
        }

        return (T) result;
    }

    private static Object reconcileInstance(Object first, Object second) {
        if (first == UNINITIALIZED) {
            return second;
        } else if (first != second) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                    + "different results: " + first + " & " + second + ". This is likely due to a "
                    + "circular dependency.");
        }

        return second;
    }
}
