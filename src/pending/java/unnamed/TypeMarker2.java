/*
 * A runtime-retained, documented qualifier annotation for type uses and type parameters, with
 * BaseQualifier declared as its parent.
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
@QualifierParent(BaseQualifier.class)
public @interface TypeMarker2 {
}
