/*
 * A runtime-visible, documented annotation for fields and other annotation types, carrying one
 * string value that defaults to "close".
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apiguardian.api.API;

@Target({ElementType.ANNOTATION_TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@API(status = API.Status.MAINTAINED, since = "5.13.3")
public @interface CloseMarker {

	String value() default "close";

}
