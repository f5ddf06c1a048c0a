/*
 * Provider whose delegate is bound once after construction; get forwards each call to that
 * delegate.
 */
package unnamed;

import java.lang.Deprecated;

public final class CachedProvider<T> implements TypedContract<T> {
    private Provider2<T> value;

    /**
     * provider must be a CachedProvider or the cast throws ClassCastException; a second bind
     * throws IllegalStateException, so the first delegate is never replaced.
     */
    public static <T> void bindDelegate(Provider2<T> provider, Provider2<T> delegate) {
        Preconditions.checkNotNull(delegate);
        CachedProvider castedProvider = (CachedProvider) provider;
        if (castedProvider.value != null) {
            throw new IllegalStateException();
        } else {
            castedProvider.value = delegate;
        }
    }

    Provider2<T> getDelegate() {
        return Preconditions.checkNotNull(this.value);
    }

    @Deprecated
    public void setDelegate(Provider2<T> delegateProvider) {
        bindDelegate(this, delegateProvider);
    }

    /**
     * Throws IllegalStateException when called before a delegate is bound.
     */
    @Override
    public T get() {
        Provider2<T> local = this.value;
        if (local == null) {
            throw new IllegalStateException();
        }
        return local.get();
    }
}
