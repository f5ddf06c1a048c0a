/*
 * Declares an annotation, kept in class files, that tags types with string arrays of module and
 * extension names, both empty by default.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
@interface ExtensionModules {
  String[] modules() default {};

  String[] extensions() default {};
}
