/*
 * Declares a documented, runtime-retained annotation for type uses and type parameters, registered
 * through ExtendsQualifier as extending BaseQualifier.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@ExtendsQualifier(BaseQualifier.class)
public @interface TypeUseMarker14 {
}
