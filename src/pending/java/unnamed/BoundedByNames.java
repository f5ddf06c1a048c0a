/*
 * A runtime type annotation placed under the qualifier DelegateTarget that carries a list of
 * names.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ParentQualifier(DelegateTarget.class)
@Target(value = {ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
public @interface BoundedByNames {
  // There is no default, so every use must supply the array, even if it is empty.
  String[] value();
}
