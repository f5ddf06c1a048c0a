/*
 * Documented annotation, kept at runtime, for type uses and type parameters, with one required
 * array of strings.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE_PARAMETER, ElementType.TYPE_USE }) public @interface TypeUseMarker6 {
  String[] value();
}
