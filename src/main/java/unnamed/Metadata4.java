/*
 * Runtime-visible, documented annotation for types that lists two groups of classes, subcomponents
 * and includes, each empty unless given.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Metadata4 {
    Class<?>[] subcomponents() default {};

    Class<?>[] includes() default {};
}
