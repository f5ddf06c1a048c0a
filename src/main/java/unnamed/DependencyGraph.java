/*
 * Runtime-retained, documented annotation for types that lists two arrays of classes,
 * subcomponents and includes, both empty unless given.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface DependencyGraph {
  Class<?>[] subcomponents() default {};

  Class<?>[] includes() default {};
}
