/*
 * Declares a marker annotation with no members, allowed on methods and parameters and kept at
 * runtime so reflection can find it.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = {ElementType.METHOD, ElementType.PARAMETER})
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
public @interface MethodParamMarker {
}
