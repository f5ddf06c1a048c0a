/*
 * Declares a member-less marker annotation for types and methods. It is kept in class files but
 * not at runtime, appears in generated docs, and carries a warning-level deprecation notice
 * itself.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AnnotationClassOnly
@AnnotationTargets(
   allowedTargets = {AnnotationTargetType.CLASS, AnnotationTargetType.FUNCTION}
)
@Stability(StabilityLevel.BINARY)
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
@DeprecatedAnnotation(
   level = DeprecatedAnnotation.NoticeLevel.WARNING
)
@SinceVersion(
   version = "2.0"
)
public @interface ApiWarning {
}
