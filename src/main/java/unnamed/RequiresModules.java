/*
 * Class-level annotation that names required modules; it is written to class files but not kept
 * for reflection at run time.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
@interface RequiresModules {
    String[] modules() default {};
}
