/*
 * Runtime-retained meta-annotation, placed only on annotation types, linking them to another
 * annotation class.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface BindingQualifier {

  /**
   * Required element with no default value.
   */
  Class<? extends Annotation> qualifier();
}
