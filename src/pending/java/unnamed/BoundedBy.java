/*
 * A runtime type-use annotation whose meta-annotations place it under the qualifier
 * TypeUseMarker18, make it the default for LOWER_BOUND locations, and list explicit lower and
 * upper bounds as its target locations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ParentQualifier(TypeUseMarker18.class)
@Target(value = {ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(value = RetentionPolicy.RUNTIME)
@DefaultForLocation(TypeAnnotationTarget.LOWER_BOUND)
@TargetLocations({TypeAnnotationTarget.EXPLICIT_LOWER_BOUND, TypeAnnotationTarget.EXPLICIT_UPPER_BOUND})
@Documented
public @interface BoundedBy {
}
