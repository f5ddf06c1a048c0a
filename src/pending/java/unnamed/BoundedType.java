package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type qualifier applied by default to lower bounds.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@TypeUseMarker17(TypeAnnotationTarget.LOWER_BOUND)
@TargetLocations({TypeAnnotationTarget.EXPLICIT_LOWER_BOUND, TypeAnnotationTarget.EXPLICIT_UPPER_BOUND})
@SubtypeOf({FirstParentQualifier.class, SecondParentQualifier.class, ThirdParentQualifier.class, FourthParentQualifier.class})
public @interface BoundedType {
}
