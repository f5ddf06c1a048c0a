/*
 * Runtime-visible annotation for type uses and type parameters, carrying one required string value
 * and marked RepeatableWith naming NamedTypes.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
@RepeatableWith(NamedTypes.class)
@Retention(RetentionPolicy.RUNTIME)
public @interface NamedType {
	String value();
}
