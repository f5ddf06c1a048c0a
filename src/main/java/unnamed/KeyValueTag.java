package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Tags a type with a key/value pair.
 */
@Inherited
@Target(ElementType.TYPE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface KeyValueTag {

    /**
     * The key of the pair
     *
     * @return The key of the pair
     */
    String key() default "_t";

    /**
     * The value of the pair
     *
     * @return The value of the pair
     */
    String value() default "";
}
