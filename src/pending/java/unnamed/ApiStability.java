/*
 * Meta-annotation placed only on annotation types, readable at runtime, carrying a stability level
 * that defaults to StabilityLevel.RUNTIME when left out.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationTargets(allowedTargets = AnnotationTargetType.ANNOTATION_CLASS)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface ApiStability {
    StabilityLevel value() default StabilityLevel.RUNTIME;
}
