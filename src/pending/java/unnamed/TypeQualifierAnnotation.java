/*
 * Annotation for type uses and type parameters, kept at runtime and marked through SubtypeOf as a
 * subtype of PrimarySupertype and SecondarySupertype.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SubtypeOf({PrimarySupertype.class, SecondarySupertype.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeQualifierAnnotation {

}
