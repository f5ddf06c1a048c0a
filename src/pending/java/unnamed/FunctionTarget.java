/*
 * Source-only marker annotation for methods; its Kotlin targets are functions and property getters
 * and setters.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Discarded at compile time, so reflection cannot read it.
 */
@AnnotationTargets(
    allowedTargets = {AnnotationTargetType.FUNCTION, AnnotationTargetType.PROPERTY_GETTER, AnnotationTargetType.PROPERTY_SETTER}
)
@ApiStability(StabilityLevel.SOURCE)
@Documented
@AnnotationClassOnly
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD})
public @interface FunctionTarget {
}
