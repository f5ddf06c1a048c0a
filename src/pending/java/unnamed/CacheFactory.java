/*
 * Creates typed caches whose values are converted to byte arrays by a transformer; only the
 * non-deprecated variant takes a priority.
 */
package unnamed;

import java.lang.Deprecated;

public interface CacheFactory {
    @Deprecated
    <T> Cache<T> create(String cacheName, Class<T> dataClass, Transformer<T, byte[]> transformer);

    <T> Cache<T> createWithKeyProvider(String cacheName, Class<T> dataClass, Priority priority, Transformer<T, byte[]> transformer);
}
