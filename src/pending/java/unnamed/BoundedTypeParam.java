/*
 * Documented, runtime-retained annotation usable on type uses and type parameters. Its
 * TypeAnnotationTarget lists explicit lower and upper bounds, and its ClassInitializer names
 * BoundsInitializer.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(value = {ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@TypeAnnotationTarget({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
@ClassInitializer(BoundsInitializer.class)
@Retention(RetentionPolicy.RUNTIME)
public @interface BoundedTypeParam {
}
