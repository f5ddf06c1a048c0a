package tr.com.sysabex.data.mapper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * TypeMapper converts objects from one type to another by using registered converters.
 */
public final class TypeMapper {

    /**
     * Shared registry for the whole process. The list is synchronized per call, but iteration in
     * the lookups is not, so adding converters while another thread converts can fail.
     */
    private static final List<Converter<?, ?>> CONVERTERS = Collections.synchronizedList(new ArrayList<>());

    private TypeMapper() {

    }

    /**
     * Convert given object from source class to targetClass.
     *
     * @param from        From object.
     * @param targetClass Target class that convert object will be converted into.
     * @return Converted object.
     */
    @NonNull
    public static <FROM, TO> TO convert(@NonNull final FROM from, @NonNull final Class<TO> targetClass) {

        // Uses the exact runtime class, so a subclass instance finds no converter registered for
        // its parent; use the three-argument overload for that.
        @SuppressWarnings("unchecked")
        Class<FROM> fromClazz = (Class<FROM>) from.getClass();

        Converter<FROM, TO> converter = getConverter(fromClazz, targetClass);
        TO toObject = converter.convert(from);

        return toObject;
    }

    /**
     * Convert given object from source class to targetClass.
     *
     * @param from        From object.
     * @param fromClass   Class whose converter is used.
     * @param targetClass Target class that convert object will be converted into.
     * @return Converted object.
     */
    @NonNull
    public static <FROM, TO> TO convert(@NonNull final FROM from, @NonNull final Class<FROM> fromClass, @NonNull final Class<TO> targetClass) {

        // Lookup uses the given class, not the object's runtime class, which lets a subclass reuse
        // a parent's converter.
        Converter<FROM, TO> converter = getConverter(fromClass, targetClass);
        TO toObject = converter.convert(from);

        return toObject;
    }

    /**
     * Check if given converter is registered before.
     *
     * @param converter Converter to check.
     * @return true, if given converter is registered before
     */
    private static boolean isRegistered(final Converter<?, ?> converter) {

        for (Converter<?, ?> containedConverter : CONVERTERS) {

            if (sameTypes(containedConverter, converter)) {

                return true;
            }
        }

        return false;
    }

    /**
     * @param fromClass From class.
     * @param toClass   To class.
     * @param <FROM>    From object type.
     * @param <TO>      To object type.
     * @return Registered converter if exists else null.
     */
    private static <FROM, TO> Converter findConverter(final Class<FROM> fromClass, final Class<TO> toClass) {

        // Linear scan returning the first match. Class equality is exact, with no assignability
        // check.
        for (Converter<?, ?> converter : CONVERTERS) {

            boolean fromClassMatch = sameClass(converter.getFromClass(), fromClass);
            boolean toClassMatch = sameClass(converter.getToClass(), toClass);

            if (fromClassMatch && toClassMatch) {

                return converter;
            }
        }

        return null;
    }

    /**
     * @param fromClass From class.
     * @param toClass   To class.
     * @param <FROM>    From object type.
     * @param <TO>      To object type.
     * @return Registered converter; throws {@link UnsupportedOperationException} if none is registered.
     */
    @NonNull
    private static <FROM, TO> Converter<FROM, TO> getConverter(@NonNull final Class<FROM> fromClass, @NonNull final Class<TO> toClass) {

        Converter<FROM, TO> converter = findConverter(fromClass, toClass);
        // A missing pair fails fast rather than returning null to the caller.
        if (converter == null) {

            String message = String.format("Converter %s -> %s not registered", fromClass, toClass);

            throw new UnsupportedOperationException(message);
        }

        return converter;
    }

    /**
     * Checks if class objects are same class.
     *
     * @param clazz1 Class 1.
     * @param clazz2 Class 2.
     * @return true, if objects belongs to same class.
     */
    private static boolean sameClass(@NonNull final Class<?> clazz1, @NonNull final Class<?> clazz2) {

        return clazz1.equals(clazz2);
    }

    /**
     * Compares to type converter to understand they are same types.
     *
     * @param converter1 Converter one.
     * @param converter2 Converter two.
     * @return true, if given converters are same.
     */
    private static boolean sameTypes(@NonNull final Converter<?, ?> converter1, @NonNull final Converter<?, ?> converter2) {

        Class<?> fromClass1 = converter1.getFromClass();
        Class<?> toClass1 = converter1.getToClass();

        Class<?> fromClass2 = converter2.getFromClass();
        Class<?> toClass2 = converter2.getToClass();

        // Two converters count as the same only when both source and target classes are equal;
        // instances are not compared.
        return sameClass(fromClass1, fromClass2) && sameClass(toClass1, toClass2);
    }

    /**
     * Register require converters to TypeMapper.
     */
    public static void registerConverters(@NonNull final List<Converter<?, ?>> converters) {

        for (Converter<?, ?> converter : converters) {

            // The first converter registered for a pair wins; later ones with the same pair are
            // silently dropped, and a call with an empty list does nothing.
            if (!isRegistered(converter)) {

                CONVERTERS.add(converter);
            }
        }
    }
}
