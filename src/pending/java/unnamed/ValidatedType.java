/*
 * Runtime-visible marker with no elements for type uses and type parameters. It lists int, long,
 * float, double and boolean as its allowed types and names ValidatedTypeContainer through
 * @ContainedIn.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AllowedTypes({PrimitiveType.INT, PrimitiveType.LONG, PrimitiveType.FLOAT, PrimitiveType.DOUBLE, PrimitiveType.BOOLEAN})
@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@ContainedIn(ValidatedTypeContainer.class)
public @interface ValidatedType {
}
