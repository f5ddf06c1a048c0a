/*
 * Documented meta-annotation for annotation types, kept at runtime, whose single value names
 * another annotation type for reflective lookup.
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
@Target(ElementType.ANNOTATION_TYPE)
public @interface DelegatedBy {

   Class<? extends Annotation> value();
}
