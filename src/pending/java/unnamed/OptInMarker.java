/*
 * Annotation that may be placed only on types and is kept in class files but not at run time. It
 * carries an array of annotation classes, and it is itself marked OptInAnnotated with
 * ExperimentalApi.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KTarget(
   allowedTargets = {AnnotationTargetType.CLASS}
)
@KRetention(StabilityLevel.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
@SinceVersion(
   version = "2.1"
)
@OptInAnnotated(
   markerClass = {ExperimentalApi.class}
)
public @interface OptInMarker {
   Class<? extends Annotation>[] markerClass();
}
