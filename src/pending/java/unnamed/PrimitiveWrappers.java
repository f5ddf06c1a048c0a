/*
 * Builds a two-way lookup between the nine primitive class objects, void included, and their
 * wrapper classes. A static initializer fills two insertion-ordered maps through addPair, which
 * keeps them mirror images, and then publishes them as unmodifiable views. The query methods only
 * read these maps; wrap and unwrap return their argument unchanged when it has no counterpart.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.google.common.base.Preconditions;

@Int
@NonnullByDefault
public final class PrimitiveWrappers {

    private static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER;

    private static final Map<Class<?>, Class<?>> WRAPPER_TO_PRIMITIVE;

    private PrimitiveWrappers() {}

    /**
     * Each call adds one entry in each direction, so the two maps always hold the same pairs
     * reversed.
     */
    private static void addPair(Map<Class<?>, Class<?>> forward, Map<Class<?>, Class<?>> backward, Class<?> key, Class<?> value) {
        forward.put(key, value);
        backward.put(value, key);
    }


    static {
        // A capacity of 16 holds the nine entries without resizing, since the default load factor
        // of 0.75 puts the resize threshold at 12.
        Map<Class<?>, Class<?>> primToWrap = new LinkedHashMap<>(16);
        Map<Class<?>, Class<?>> wrapToPrim = new LinkedHashMap<>(16);

        addPair(primToWrap, wrapToPrim, boolean.class, Boolean.class);
        addPair(primToWrap, wrapToPrim, byte.class, Byte.class);
        addPair(primToWrap, wrapToPrim, char.class, Character.class);
        addPair(primToWrap, wrapToPrim, double.class, Double.class);
        addPair(primToWrap, wrapToPrim, float.class, Float.class);
        addPair(primToWrap, wrapToPrim, int.class, Integer.class);
        addPair(primToWrap, wrapToPrim, long.class, Long.class);
        addPair(primToWrap, wrapToPrim, short.class, Short.class);
        addPair(primToWrap, wrapToPrim, void.class, Void.class);

        // Callers get unmodifiable views, so the key sets returned below reject modification as
        // well.
        PRIMITIVE_TO_WRAPPER = Collections.unmodifiableMap(primToWrap);
        WRAPPER_TO_PRIMITIVE = Collections.unmodifiableMap(wrapToPrim);
    }


    /**
     * Iteration follows insertion order: boolean, byte, char, double, float, int, long, short,
     * void.
     */
    public static Set<Class<?>> primitiveTypes() {
        return PRIMITIVE_TO_WRAPPER.keySet();
    }

    public static Set<Class<?>> wrapperTypes() {
        return WRAPPER_TO_PRIMITIVE.keySet();
    }

    public static boolean isPrimitiveWrapper(Class<?> type) {
        return WRAPPER_TO_PRIMITIVE.containsKey(Preconditions.checkNotNull(type));
    }

    /**
     * For example Integer.class yields int.class, while String.class, or a primitive class itself,
     * comes back unchanged.
     */
    public static <T> Class<T> unwrap(Class<T> type) {
        Preconditions.checkNotNull(type);
        Class<T> unwrapped = (Class) WRAPPER_TO_PRIMITIVE.get(type);
        return unwrapped == null ? type : unwrapped;
    }

    /**
     * For example int.class yields Integer.class, while any type that is not primitive comes back
     * unchanged.
     */
    public static <T> Class<T> wrap(Class<T> type) {
        Preconditions.checkNotNull(type);
        Class<T> wrapped = (Class) PRIMITIVE_TO_WRAPPER.get(type);
        return wrapped == null ? type : wrapped;
    }

}
