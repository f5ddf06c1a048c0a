/*
 * Declares a runtime-retained, documented type annotation for type uses and type parameters,
 * tagged with explicit lower and upper bound targets and an empty container target list.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@BoundTargets({TypeAnnotationTarget.EXPLICIT_LOWER_BOUND, TypeAnnotationTarget.EXPLICIT_UPPER_BOUND})
@ContainerTargets({})
@ExperimentalMarker
@StableMarker
public @interface ExplicitBoundsAnnotation {
}
