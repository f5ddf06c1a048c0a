/*
 * Runtime-retained, documented meta-annotation that records, as an array of AnnotationTarget
 * values, which targets an annotation type may be applied to.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MustBeDocumented
@ApplicableTargets(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface ApplicableTargets {
    /**
     * Required element, since no default is given.
     */
    AnnotationTarget[] allowedTargets();
}
