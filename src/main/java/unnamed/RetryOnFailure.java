/*
 * Marker kept at runtime for fields and methods, carrying strings and exception types that both
 * default to empty.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface RetryOnFailure {

    String[] value() default {};

    Class<? extends Throwable>[] ignoredExceptions() default {};

}
