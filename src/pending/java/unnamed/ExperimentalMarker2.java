/*
 * Documented annotation for types and methods, kept at runtime. It also carries an opt-in
 * requirement at ERROR level and lists class, property, function and type alias as its allowed
 * targets.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
@Documented
@MustBeDocumented()
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@unnamed.Target(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION, AnnotationTarget.TYPEALIAS})
public @interface ExperimentalMarker2 {
}
