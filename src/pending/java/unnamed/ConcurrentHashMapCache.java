/*
 * Caches one serializer entry per Java class, computing it on first request with the supplied
 * function. get maps the KClass to its Java Class, looks it up in a ConcurrentHashMap and, on a
 * miss, computes an entry and publishes it with putIfAbsent; contains only tests whether a key has
 * been stored.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;

@SourceDebugExtension("SMAP\nCaching.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Caching.kt\nkotlinx/serialization/internal/ConcurrentHashMapCache\n+ 2 MapsJVM.kt\nkotlin/collections/MapsKt__MapsJVMKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,219:1\n72#2,2:220\n1#3:222\n*S KotlinDebug\n*F\n+ 1 Caching.kt\nkotlinx/serialization/internal/ConcurrentHashMapCache\n*L\n142#1:220,2\n142#1:222\n*E\n")
final class ConcurrentHashMapCache<T> implements SerializerCache<T>
{
    @NotNull
    private final Function1<KClass<?>, KSerializer<T>> compute;
    @NotNull
    private final ConcurrentHashMap<Class<?>, CacheEntry<T>> cache;
    
    public ConcurrentHashMapCache(@NotNull final Function1<? super KClass<?>, ? extends KSerializer<T>> compute) {
        ParameterChecks.checkNotNullParameter(compute, "compute");
        this.compute = (Function1<KClass<?>, KSerializer<T>>)(Function1)compute;
        this.cache = new ConcurrentHashMap<Class<?>, CacheEntry<T>>();
    }
    
    @Nullable
    @Override
    public KSerializer<T> get(@NotNull final KClass<Object> kClass) {
        ParameterChecks.checkNotNullParameter(kClass, "key");
        final ConcurrentHashMap<Class<?>, CacheEntry<T>> cache = this.cache;
        final Class<?> javaClass = JvmClassMapping.getJavaClass(kClass);
        CacheEntry<T> value;
        // Two threads missing at the same time may both run compute; putIfAbsent keeps whichever
        // entry landed first and the other thread adopts it, so every caller ends up with one
        // shared entry.
        if ((value = cache.get(javaClass)) == null) {
            value = new CacheEntry<T>(this.compute.invoke(kClass));
            final CacheEntry<T> value2 = cache.putIfAbsent(javaClass, value);
            if (value2 != null) {
                value = value2;
            }
        }
        // An entry is stored whatever compute returned, so after a get that returns normally,
        // contains reports true for that class and later gets do not call compute again.
        return value.serializer;
    }
    
    @Override
    public boolean contains(@NotNull final KClass<?> kClass) {
        ParameterChecks.checkNotNullParameter(kClass, "key");
        return this.cache.containsKey(JvmClassMapping.getJavaClass(kClass));
    }
}
