/*
 * A documented annotation, retained at run time, for type uses and type parameters, whose
 * ParentQualifier is BaseQualifier.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@ParentQualifier(BaseQualifier.class)
@Retention(RetentionPolicy.RUNTIME)
public @interface NullableType {
}
