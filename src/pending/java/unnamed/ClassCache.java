/*
 * Caches one value of type T per Class, keeping it in a CacheHolder that ClassValue creates lazily
 * for each class. getOrCreate looks up the class's holder, returns the value its reference still
 * holds, and otherwise passes the factory to the holder's getOrSet to produce one. isCached only
 * reports whether that reference currently holds a non-null value.
 */
package unnamed;

import kotlin.jvm.internal.SourceDebugExtension;
import android.tracing.perfetto.Producer;
import org.jetbrains.annotations.NotNull;

@ClassOnlyAnnotation
@SourceDebugExtension("SMAP\nCaching.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Caching.kt\nkotlinx/serialization/internal/ClassValueReferences\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,219:1\n1#2:220\n*E\n")
final class ClassCache<T> extends ClassValue<CacheHolder<T>> {
    public ClassCache() {}

    @Override
    @NotNull
    protected CacheHolder<T> computeValue(@NotNull Class<?> type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // ClassValue runs this the first time a class is looked up, so each class has an empty
        // holder before any value is stored; isCached on a new class therefore also creates one.
        return new CacheHolder();
    }

    public final T getOrCreate(@NotNull Class<?> key, @NotNull final Producer<? extends T> factory) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Object result = this.get(key);
        Intrinsics.checkNotNullExpressionValue(result, "get(...)");
        CacheHolder holder = (CacheHolder)result;
        Object cached = holder.reference.get();
        if (cached != null) {
            result = cached;
        } else {
            final Producer producer = (Producer)(new Producer() {
                @Override
                public final Object invoke() {
                    return factory.invoke();
                }
            });
            result = holder.getOrSet((Producer)producer);
        }

        return (T) result;
    }

    public final boolean isCached(@NotNull Class<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return ((CacheHolder)this.get(key)).reference.get() != null;
    }
}
