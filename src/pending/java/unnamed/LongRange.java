/*
 * A runtime-retained type-use annotation carrying a long lower and upper bound. Each bound
 * defaults to the extreme long value, so an unset side covers every long. The annotation itself is
 * marked with ec5 naming zG5.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ec5(zG5.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface LongRange {
    /**
     * The lower range
     */
    long from() default Long.MIN_VALUE;

    /**
     * The upper range
     */
    long to() default Long.MAX_VALUE;
}
