/*
 * Runtime-retained type-use annotation that is also valid on type parameters. It is tied to the
 * null literal through LiteralQualifier, limited to explicit lower and upper bounds, and lists two
 * supertype qualifiers: BaseQualifier and TypeUseMarker5.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@LiteralQualifier(LiteralCategory.NULL)
@AllowedLocations({TypeAnnotationTarget.EXPLICIT_LOWER_BOUND, TypeAnnotationTarget.EXPLICIT_UPPER_BOUND})
@SupertypeQualifiers({BaseQualifier.class, TypeUseMarker5.class})
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeNullnessDefault {
}
