/*
 * Marks annotation types and types as experimental API. It is kept at runtime for reflection,
 * documented, and inherited by subclasses of an annotated class.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apiguardian.api.API;

@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
@API(since = "6.0", status = API.Status.EXPERIMENTAL)
@ApiLevelMarker
public @interface ExperimentalApi3 {
}
