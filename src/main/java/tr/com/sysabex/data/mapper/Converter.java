package tr.com.sysabex.data.mapper;

import org.jetbrains.annotations.NotNull;

/**
 * Converter class is basic interface for all converter classes from one type to another.
 *
 * @param <FROM> Convert object's class.
 * @param <TO>   Target converted object's class.
 */
public interface Converter<FROM, TO> {

    /**
     * Convert given object from one class to target type of class.
     *
     * @param fromObject From object value.
     * @return Converted object.
     */
    TO convert(FROM fromObject);

    /**
     * Target class of convert object.
     *
     * @return Target class of convert object.
     */
    @NotNull
    Class<TO> getToClass();

    /**
     * Convert from object's class.
     *
     * @return Convert from object's class.
     */
    @NotNull
    Class<FROM> getFromClass();

}
