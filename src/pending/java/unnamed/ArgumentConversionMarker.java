/*
 * A documented marker annotation for methods, kept at run time and itself meta-annotated with
 * ProtoAnnotation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@ProtoAnnotation
public @interface ArgumentConversionMarker {
}
