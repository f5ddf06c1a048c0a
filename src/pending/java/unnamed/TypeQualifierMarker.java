/*
 * Marks type uses and type parameters. It is kept at run time so reflection can read it, appears
 * in generated docs, and names QualifierValidator through its ec5 meta-annotation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ec5(QualifierValidator.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
public @interface TypeQualifierMarker {
}
