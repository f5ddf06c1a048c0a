/*
 * Declares a runtime-retained type-use qualifier that is a subtype of TypeUseValues and applies by
 * default to explicit lower and upper bounds.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DefaultForLocations({TypeAnnotationTarget.EXPLICIT_LOWER_BOUND, TypeAnnotationTarget.EXPLICIT_UPPER_BOUND})
@SubtypeOfQualifier(TypeUseValues.class)
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeQualifier2 {
}
