/*
 * Annotation for types that holds an array of annotation classes. The array is empty by default
 * and is retained at runtime, so reflection can read it.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TypeList {
    Class<? extends Annotation>[] value() default {};
}
