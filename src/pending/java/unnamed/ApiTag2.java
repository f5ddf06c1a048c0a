/*
 * Runtime-retained annotation holding a string array, for types, methods and other annotations. It
 * may repeat on one element, with zZ2 as its container, and is inherited by subclasses of an
 * annotated class.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apiguardian.api.API;

@hr(AX2.class)
@Documented
@Target({ ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@API(status = API.Status.STABLE, since = "5.7")
@Repeatable(zZ2.class)
@Inherited
public @interface ApiTag2 {
	String[] value() default "";
}
