/*
 * Runtime-visible annotation carrying a required long timeout; it is allowed on methods, fields
 * and types and is itself marked with KeyMarker.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.TYPE})
@KeyMarker
public @interface TimeoutMillis {

    long value();
}
