/*
 * Documented, runtime-retained annotation that attaches a description string to a type use or type
 * parameter, and is itself annotated RelatedType with NamedTypes.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RelatedType(NamedTypes.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeDescription {
	/**
	 * @return description of this type
	 */
	String value();
}
