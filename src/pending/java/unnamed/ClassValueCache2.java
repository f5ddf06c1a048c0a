/*
 * Caches one serializer per class. A ClassCache keyed by the key's Java class returns a holder
 * whose reference may already contain a CacheEntry. When it does not, the holder's getOrCompute
 * builds one by running the compute function on the key. isCached only asks the underlying cache
 * and never computes.
 */
package unnamed;

import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;

@SourceDebugExtension({"SMAP\nCaching.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Caching.kt\nkotlinx/serialization/internal/ClassValueCache\n+ 2 Caching.kt\nkotlinx/serialization/internal/ClassValueReferences\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,219:1\n84#2,3:220\n89#2:224\n1#3:223\n*S KotlinDebug\n*F\n+ 1 Caching.kt\nkotlinx/serialization/internal/ClassValueCache\n*L\n52#1:220,3\n52#1:224\n52#1:223\n*E\n"})
final class ClassValueCache2<T> implements SerializerCache<T> {
    @NotNull
    private final Function1<KClass<?>, KSerializer<T>> compute;
    @NotNull
    private final ClassCache<CacheEntry<T>> cache;

    public ClassValueCache2(@NotNull Function1<? super KClass<?>, ? extends KSerializer<T>> compute) {
        Intrinsics.checkNotNullParameter(compute, "compute");
        this.compute = (Function1<KClass<?>, KSerializer<T>>)(Function1)compute;
        this.cache = new ClassCache<CacheEntry<T>>();
    }

    @Nullable
    @Override
    public KSerializer<T> getOrCreate(@NotNull KClass<Object> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // What is stored per class is the holder, not the serializer; the next line fails if get
        // returns null.
        Object valueObj = this.cache.get(JvmClassMapping.getJavaClass(key));
        Intrinsics.checkNotNullExpressionValue(valueObj, "get(...)");
        CacheHolder holder = (CacheHolder) valueObj;
        // Fast path: reuse the entry the reference already holds. getOrCompute runs only when the
        // reference reads null.
        Object referenceValue = holder.reference.get();
        CacheEntry result = (CacheEntry) (referenceValue == null ? holder.getOrCompute(new Function0<CacheEntry<T>>() {
            @Override
            public final CacheEntry<T> invoke() {
                // A null result from compute is still wrapped in a CacheEntry, so getOrCreate then
                // returns null through result.value.
                return new CacheEntry<>((KSerializer) ClassValueCache2.this.getCompute().invoke(key));
            }
        }) : referenceValue);
        KSerializer serializer = result.value;
        return serializer;
    }

    @Override
    public boolean isCached(@NotNull KClass<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Looks only at the cache for the Java class and never invokes compute.
        return this.cache.isCached(JvmClassMapping.getJavaClass(key));
    }

    @NotNull
    public final Function1<KClass<?>, KSerializer<T>> getCompute() {
        return this.compute;
    }
}
