/*
 * Runtime-retained annotation with one required string value, usable on methods, fields and types,
 * and itself marked with AnnotationMarker.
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
@AnnotationMarker
public @interface LabelAnnotation {
    String value();
}
