/*
 * Type-use annotation kept at runtime and documented, and linked to TypeAnnotation2 through
 * QualifierFor; its value defaults to NullabilityLevel.one.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierFor(TypeAnnotation2.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeQualifier4 {
	NullabilityLevel value() default NullabilityLevel.one;
}
