/*
 * Runtime-retained type-use annotation that may appear on type uses and type parameters.
 * AllowedLocations limits it to explicit lower and upper bounds, and it lists BoundsBaseQualifier
 * as its supertype qualifier.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@AllowedLocations({TypeAnnotationTarget.EXPLICIT_LOWER_BOUND, TypeAnnotationTarget.EXPLICIT_UPPER_BOUND})
@SupertypeQualifiers(BoundsBaseQualifier.class)
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeBoundsAnnotation {
}
