/*
 * Documented annotation, kept at runtime, for type uses and type parameters, marked as a qualifier
 * with an empty SubtypeOf list.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@ExperimentalMarker
@QualifierMarker
@Retention(RetentionPolicy.RUNTIME)
@SubtypeOf({})
@Documented
public @interface EmptyTypeAnnotation {
}
