/*
 * Runtime-retained type annotation that lists dependency classes and module classes, both empty by
 * default and readable through reflection; its two nested marker annotations are also runtime type
 * annotations with no elements.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@Documented
public @interface ComponentSpec {

  Class<?>[] dependencies() default {};
  Class<?>[] modules() default {};

  @Retention(RetentionPolicy.RUNTIME)
  @Target({ElementType.TYPE})
  @Documented
  @interface ModuleMarker {}

  @Retention(RetentionPolicy.RUNTIME)
  @Target({ElementType.TYPE})
  @Documented
  @interface ScopeMarker {}
}
