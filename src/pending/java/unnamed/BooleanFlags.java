/*
 * Runtime-retained annotation holding an array of boolean values, usable on type uses and type
 * parameters, and itself marked with ParentQualifier(TypeBoundsTarget.class).
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ParentQualifier(TypeBoundsTarget.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
public @interface BooleanFlags {
  boolean[] value();
}
