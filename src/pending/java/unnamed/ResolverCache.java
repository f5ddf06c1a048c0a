/*
 * Chooses whether resolved values are memoized per Declaration: DISABLED runs the resolver on
 * every call, while enabled() keeps results in a concurrent map.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

interface ResolverCache {
    Object resolve(Declaration declaration, Supplier<?> resolver);

    ResolverCache DISABLED = (ks, resolver) -> resolver.get();

    static ResolverCache enabled() {
        return new ConcurrentResolverCache();
    }

    class ConcurrentResolverCache implements ResolverCache {
        private final Map<Declaration, Object> cache = new ConcurrentHashMap<>();

        @Override
        public Object resolve(Declaration declaration, Supplier<?> resolver) {
            // computeIfAbsent runs the resolver at most once per declaration, even across threads.
            // A null result is not stored, so the resolver runs again next time.
            return cache.computeIfAbsent(declaration, ks -> resolver.get());
        }
    }
}
