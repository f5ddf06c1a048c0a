/*
 * Documented, runtime-retained annotation allowed on type uses and type parameters, itself tagged
 * with TypeQualifierMarker naming TargetType.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TypeQualifierMarker(TargetType.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(
	{ ElementType.TYPE_USE , ElementType.TYPE_PARAMETER }
)
public @interface TypeParameterMarker2 {
}
