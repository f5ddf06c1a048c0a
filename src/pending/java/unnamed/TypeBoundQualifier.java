/*
 * Type qualifier annotation for type uses and type parameters, kept at runtime. It names
 * BoundQualifierChecker in @QualifierDefinition, defaults to the lower bound and allows only
 * explicit lower or upper bounds.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@DefaultBound(BoundLocation.LOWER_BOUND)
@AllowedBounds({BoundLocation.EXPLICIT_LOWER_BOUND, BoundLocation.EXPLICIT_UPPER_BOUND})
@QualifierDefinition(BoundQualifierChecker.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeBoundQualifier {
}
