/*
 * Annotation that lists tag names on a type use, type parameter or method, and is kept at runtime
 * so it can be read back through reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER, ElementType.METHOD})
public @interface Tags {

	/**
	 * All tag names declared on the annotated element.
	 */
	String[] value();

}
