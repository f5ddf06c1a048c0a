/*
 * Declares a type-level annotation kept at runtime, so reflection can read the array of classes it
 * holds.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Lists classes for the annotated type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ClassListAnnotation {
    Class<?>[] value();
}
