/*
 * Meta-annotation, documented and kept at runtime, that lets an annotation type name another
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
public @interface AnnotationRef {
    /**
     * Unset, it holds the Annotation interface itself.
     */
    Class<? extends Annotation> value() default Annotation.class;
}
