/*
 * Documented marker annotation kept at runtime and usable on type uses and type parameters; it
 * carries ExperimentalMarker and an empty AnnotationTargets.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationTargets({})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@ExperimentalMarker
public @interface TypeUseAnnotation3 {
}
