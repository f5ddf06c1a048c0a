/*
 * Documented annotation kept at runtime and allowed on type uses and type parameters. It is
 * meta-annotated with BoundRestriction, listing explicit lower and upper bounds, and with
 * ApplicableTo, listing NullableType and TypeParameterNames.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BoundRestriction({BoundKind.EXPLICIT_LOWER_BOUND, BoundKind.EXPLICIT_UPPER_BOUND})
@ApplicableTo({NullableType.class, TypeParameterNames.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@TypeMarkerAnnotation
public @interface NullableBoundType {}
