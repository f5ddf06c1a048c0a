/*
 * Declares a documented runtime qualifier annotation for type uses and type parameters. It sits
 * under ParentQualifier in the qualifier hierarchy and applies at implicit upper and lower bounds
 * and exception parameters.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ApplicableLocations(
        {TypeAnnotationTarget.IMPLICIT_UPPER_BOUND, TypeAnnotationTarget.IMPLICIT_LOWER_BOUND, TypeAnnotationTarget.EXCEPTION_PARAMETER}
)
@QualifierSubtypeOf(
        ParentQualifier.class
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@ExperimentalMarker
public @interface TypeUseMarker5 {
}
