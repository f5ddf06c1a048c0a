package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type qualifier applied by default to lower bounds.
 */
@DefaultLocation(TypeAnnotationTarget.LOWER_BOUND)
@AllowedLocations({ TypeAnnotationTarget.EXPLICIT_LOWER_BOUND, TypeAnnotationTarget.EXPLICIT_UPPER_BOUND })
@SupertypeQualifiers(TypeUseMarker3.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
public @interface TypeBoundAnnotation {
}
