/*
 * Declares a qualifier annotation kept at run time for type uses and type parameters, whose
 * QualifierLocations lists explicit lower and upper bounds and whose SubtypeOfMarker names
 * SuperQualifier.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierLocations({TypeAnnotationTarget.EXPLICIT_LOWER_BOUND, TypeAnnotationTarget.EXPLICIT_UPPER_BOUND})
@SubtypeOfMarker(SuperQualifier.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface ExplicitBoundsType {}
